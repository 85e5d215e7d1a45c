/*
 * Sends add and edit vehicle requests through VehiclesApiService and turns each response into a
 * SendSuccessAddModel. Both calls run on the RxJava io scheduler and share map, which converts a
 * 200 body and ends any other status in an exception delivered as the Single's error. Editing
 * takes the vehicle id from the GetAddTruck itself.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Vehicle repository contract implementation.
 */
public final class AddVehicleDataRepository implements VehicleRepository {

    private VehiclesApiService vehiclesApiService ;
    private LocalPreference localPreference;

    @Inject
    public AddVehicleDataRepository(VehiclesApiService vehicleApiService, LocalPreference localPreference) {
        this.vehiclesApiService = vehicleApiService;
        this.localPreference=localPreference;
    }

    @Override
    public Single<SendSuccessAddModel> addVehicle(GetAddTruck getAddVehicle) {
        // A null argument fails here at call time, before any request is built.
        Preconditions.checkArgument(getAddVehicle != null, "Parameters must not be null");

        return Single
                .wrap(vehiclesApiService.addVehicle(getAddVehicle).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    @Override
    public Single<SendSuccessAddModel> editVehicle(GetAddTruck getAddVehicle) {
        Preconditions.checkArgument(getAddVehicle != null, "Parameters must not be null");

        // The truck's own id selects the vehicle to edit, and the whole object is sent as the
        // body.
        return Single
                .wrap(vehiclesApiService.editVehicle(getAddVehicle.getId(),getAddVehicle).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    /**
     * 200 maps the body; 400, 401 and 500 parse the error body into the search-freight, token and
     * internal-server error types and throw them. Any other code, for example 404, is parsed as
     * ErrorExceptionModel and rethrown as IllegalStateException with its error text.
     */
    private SendSuccessAddModel map(Response<SentSuccessAddEntity> r) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel,  ErrorExceptionInternalServerModel {
        SendSuccessAddModel retSrucc=null;
        // Retrofit leaves body null for non-success responses, so it is only used in the 200 case.
        SentSuccessAddEntity sentSuccessAddEntity=r.body();
        switch (r.code()){
            case 200 : {
                retSrucc= sentSuccessAddEntity.map();
                break;
            }
            case 400 : {
                Gson gson = new Gson();
                throw gson.fromJson(r.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            }
            case 401 : {
                Gson gson = new Gson();
                throw gson.fromJson(r.errorBody().string(), ErrorExceptionTokenModel.class);
            }
            case 500 : {
                Gson gson = new Gson();
                throw gson.fromJson(r.errorBody().string(), ErrorExceptionInternalServerModel.class);
            }
            default:{
                // the error body can only be read once
                StringBuilder valueToBeExtracted = new StringBuilder(r.errorBody().string());
                Gson gson = new Gson();
                ErrorExceptionModel errorException = gson.fromJson(valueToBeExtracted.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(errorException.getError());
            }
        }
        // Only reached after a 200, since every other branch throws.
        return retSrucc;
    }
}
