/*
 * Runs vehicle and truck searches against the remote API and turns each HTTP response into a
 * result or a thrown error. Every public method checks its request, builds a Single from the API
 * service with the network call subscribed on the io scheduler, and maps the Retrofit Response
 * through one of three private mappers. The mappers share the same logic: status 200 returns the
 * body, 400 throws the parsed ErrorExceptionModel, and any other status throws
 * IllegalStateException. Unlike the manual-offer list mapper, none of them gives 401 or 500 a type
 * of its own.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetVehiclesDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public final class SearchVehiclesDataRepository implements SearchVehiclesRepository {

    private SearchVehiclesApiService searchVehiclesApiService;
    private LocalPreference localPreference;

    /**
     * Constructs a {@link SearchVehiclesDataRepository}.
     *
     */
    @Inject
    public SearchVehiclesDataRepository(SearchVehiclesApiService searchVehiclesApiService, LocalPreference localPreference) {
        this.searchVehiclesApiService = searchVehiclesApiService;

        this.localPreference = localPreference;
    }

    @Override
    public Single<List<Vehicle>> searchVehicles(GetSearchVehicles _getSearchVehicles) {
        // A null request is checked here, before the long argument list below is read.
        Preconditions.checkArgument(_getSearchVehicles != null, "Parameters must not be null");
        // The 27 search fields are passed by position, so their order must match the parameters of
        // searchVehicles on the API service: eleven vehicle filters, then eight pickup fields,
        // then the same eight for the destination. Within each location group longitude comes
        // before latitude, and swapping two arguments of the same type would still compile.
        return Single.wrap(searchVehiclesApiService.searchVehicles(
                _getSearchVehicles.getPlateNumber(),
                _getSearchVehicles.getVehicleType(),
                _getSearchVehicles.getVeheihcleBrand(),
                _getSearchVehicles.getVehicleModel(),
                _getSearchVehicles.getWeight(),
                _getSearchVehicles.getHeight(),
                _getSearchVehicles.getPieces(),
                _getSearchVehicles.getLoadingMeters(),
                _getSearchVehicles.getUnloadingEstimateTime(),
                _getSearchVehicles.getMinimumOwnerRating(),
                _getSearchVehicles.getFeature(),
                _getSearchVehicles.getPickupCountry(),
                _getSearchVehicles.getPickupCity(),
                _getSearchVehicles.getPickupZipCode(),
                _getSearchVehicles.getPickupLong(),
                _getSearchVehicles.getPickupLat(),
                _getSearchVehicles.getPickupRadius(),
                _getSearchVehicles.getPickupTimeFrom(),
                _getSearchVehicles.getPickupTimeTo(),
                _getSearchVehicles.getDestinationCountry(),
                _getSearchVehicles.getDestinationCity(),
                _getSearchVehicles.getDestinationZipCode(),
                _getSearchVehicles.getDestinationLong(),
                _getSearchVehicles.getDestinationLat(),
                _getSearchVehicles.getDestinationRadius(),
                _getSearchVehicles.getDestinationTimeFrom(),
                _getSearchVehicles.getDestinationTimeTo())
                .subscribeOn(Schedulers.io()))
                .map(response -> map(response));
    }

    @Override
    public Single<List<Vehicle>> searchVehiclesBySubscriberId(GetSearchVehiclesBySubscriberId _getVehicle) {
        Preconditions.checkArgument(_getVehicle != null, "Parameters must not be null");
        // Only the subscriber id is read from the request; the result then goes through the same
        // map as the full search, so status handling is identical.
        return Single.wrap(searchVehiclesApiService.searchVehiclesBySubscriberId(_getVehicle.getsSubscriberId())
                .subscribeOn(Schedulers.io()))
                .map(response -> map(response));
    }

    @Override
    public Single<List<Vehicle>> searchVehiclesByUserId(GetSearchVehiclesByUserId _getVehicle) {
        Preconditions.checkArgument(_getVehicle != null, "Parameters must not be null");
        // Only the user id is sent, and because results share map with the other list searches, a
        // 400 here also fails with ErrorExceptionModel.
        return Single.wrap(searchVehiclesApiService.searchVehiclesByUserId(_getVehicle.getUserId())
                .subscribeOn(Schedulers.io()))
                .map(response -> map(response));
    }

    @Override
    public Single<Vehicle> getVehiclesDetailsByVehicleId(GetVehiclesDetails _getVehicle) {
        Preconditions.checkArgument(_getVehicle != null, "Parameters must not be null");
        // The single-vehicle response goes through mapVeheicle, whose status handling matches map
        // but whose success value is one Vehicle instead of a list.
        return Single.wrap(searchVehiclesApiService.getVehiclesDetailsByVehicleId(_getVehicle.getVehicleId())
                .subscribeOn(Schedulers.io()))
                .map(response -> mapVeheicle(response));
    }


    @Override
    public Single<List<SendTruck>> getSearchTrucks(GetSearchTruck _getTruck) {
        Preconditions.checkArgument(_getTruck != null, "Parameters must not be null");
        // The whole request object is handed to getTrucks rather than split into fields, so the
        // API service decides how its fields reach the server.
        return Single.wrap(searchVehiclesApiService.getTrucks(_getTruck)
                .subscribeOn(Schedulers.io()))
                .map(response -> mapTruck(response));
    }

    /**
     * Example: a 400 response has its body parsed as ErrorExceptionModel and thrown, which fails
     * the Single with that type; a 401 or 500 skips that branch and fails with
     * IllegalStateException holding the parsed error text. Only exactly 200 returns the body, so a
     * 201 or 204 would also take the error path.
     */
    private List<Vehicle> map(Response<List<Vehicle>> _getVehicles) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = _getVehicles.code();
        if (code != 200) {
            if (code == 400)
                throw new Gson().fromJson(_getVehicles.errorBody().string(), ErrorExceptionModel.class);
            else {
                // string() consumes the error body, so it is read once per response; if that body
                // is not the expected JSON, Gson's parse exception replaces the intended error.
                StringBuilder s = new StringBuilder(_getVehicles.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return _getVehicles.body();
    }


    /**
     * Uses the same status rules as map for the truck list, so any change to error handling has to
     * be repeated in all three mappers.
     */
    private List<SendTruck> mapTruck(Response<List<SendTruck>> _getTruck) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = _getTruck.code();
        if (code != 200) {
            if (code == 400)
                throw new Gson().fromJson(_getTruck.errorBody().string(), ErrorExceptionModel.class);
            else {
                StringBuilder s = new StringBuilder(_getTruck.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return _getTruck.body();
    }

    /**
     * Applies the same rules to a single Vehicle; on 200 the body is returned as it is.
     */
    private Vehicle mapVeheicle(Response<Vehicle> _getVehicle) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = _getVehicle.code();
        if (code != 200) {
            if (code == 400)
                throw new Gson().fromJson(_getVehicle.errorBody().string(), ErrorExceptionModel.class);
            else {
                StringBuilder s = new StringBuilder(_getVehicle.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return _getVehicle.body();
    }
}
