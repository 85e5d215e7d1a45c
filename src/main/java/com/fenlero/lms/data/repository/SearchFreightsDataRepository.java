/*
 * Fetches freight and load records from a remote search API and turns each HTTP response into
 * either a value or an error for RxJava subscribers. Each public method passes its request object,
 * id, pagination map or header map to the injected service. It moves the subscription onto the IO
 * scheduler and maps the Retrofit Response through one of the private mappers. All mappers share
 * one rule: status 200 yields the body, specific statuses are parsed from the error body with Gson
 * into error models that are thrown, and any other status becomes an IllegalStateException.
 * Several list methods add a handler that logs the failure with Timber and passes the same error
 * on unchanged.
 */
package com.fenlero.lms.data.repository;

import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.http.HeaderMap;

import timber.log.Timber;

/**
 * Repository for freight searches and load listings, backed only by the API service; each public
 * method calls exactly one service method and one mapper.
 */
public final class SearchFreightsDataRepository implements SearchFreightsRepository {

    /**
     * Every public method reads through this service; the repository keeps no cached results, so
     * each subscription depends on what the service returns.
     */
    private SearchFreightsApiService searchFreightsApiService;
    private LocalPreference localPreference;

    /**
     * Built by the injection graph; both collaborators are supplied from outside and never
     * replaced afterwards.
     */
    @Inject
    public SearchFreightsDataRepository(SearchFreightsApiService searchFreightsApiService,
                                        LocalPreference localPreference) {
        this.searchFreightsApiService = searchFreightsApiService;
        this.localPreference = localPreference;
    }

    /**
     * Runs a full criteria search and emits one SendSearchFreight, or an error chosen by map from
     * the response status.
     */
    @Override
    public Single<SendSearchFreight> searchFreights(GetSearchFreight _getSearchFreight) {
        // The check runs when the method is called, before any Single is built, so a null request
        // is rejected there instead of arriving as an error signal.
        Preconditions.checkArgument(_getSearchFreight != null, "Parameters must not be null");

        // The 26 criteria values are passed by position: ten load and price fields, then eight
        // pickup fields, then eight destination fields. Many share a type, so a reordering on
        // either side would compile but fill the wrong query values.
        return Single.wrap(searchFreightsApiService.searchFreights(
                _getSearchFreight.getWeight(),
                _getSearchFreight.getHeight(),
                _getSearchFreight.getPieces(),
                _getSearchFreight.getLoadingMeters(),
                _getSearchFreight.getMinimumOwnerRating(),
                _getSearchFreight.getExpress(),
                _getSearchFreight.getVehicleType(),
                _getSearchFreight.getFeature(),
                _getSearchFreight.getOwnerPriceFrom(),
                _getSearchFreight.getOwnerPriceTo(),
                _getSearchFreight.getPickupCountry(),
                _getSearchFreight.getPickupCity(),
                _getSearchFreight.getPickupZipCode(),
                _getSearchFreight.getPickupLat(),
                _getSearchFreight.getPickupLong(),
                _getSearchFreight.getPickupRadius(),
                _getSearchFreight.getPickupTimeFrom(),
                _getSearchFreight.getPickupTimeTo(),
                _getSearchFreight.getDestinationCountry(),
                _getSearchFreight.getDestinationCity(),
                _getSearchFreight.getDestinationZipCode(),
                _getSearchFreight.getDestinationLong(),
                _getSearchFreight.getDestinationLat(),
                _getSearchFreight.getDestinationRadius(),
                _getSearchFreight.getDestinationTimeFrom(),
                _getSearchFreight.getDestinationTimeTo()
        ).subscribeOn(Schedulers.io())).map(response ->
        {
            Log.i("ret freigths stauts 1", "");
            return map(response);
        });
    }

    /**
     * Searches by the request's subscriber id and maps the response with the same status rules as
     * the criteria search.
     */
    @Override
    public Single<SendSearchFreight> searchFreightsBySubscriberId(
            GetSearchFreightsBySubscriberId _getFreight) {
        Preconditions.checkArgument(_getFreight != null, "Parameters must not be null");

        return Single.wrap(
                searchFreightsApiService.searchFreightsBySubscriberId(_getFreight.getsSubscriberId())
                        .subscribeOn(Schedulers.io()))
                .map(response -> {
                    Log.i("ret freights stauts 1", "");
                    return map(response);
                });
    }

    /**
     * Searches by the request's user id; despite the parameter's name, the only value read from it
     * is getUserId.
     */
    @Override
    public Single<SendSearchFreight> searchFreightsByUserId(GetSearchFreightsByUserId _getVehicle) {
        Preconditions.checkArgument(_getVehicle != null, "Parameters must not be null");

        return Single.wrap(searchFreightsApiService.searchFreightsByUserId(_getVehicle.getUserId())
                .subscribeOn(Schedulers.io())).map(response -> {
            Log.i("ret freights stauts 1", "");
            return map(response);
        });

    }

    /**
     * Looks up one freight by the request's freight id and maps it through mapFreight, whose
     * status handling differs from the other mappers. A null request throws NullPointerException
     * at call time, because getFreightId is read before any Single exists.
     */
    @Override
    public Single<Freight> getFreightsDetailsByVehicleId(GetFreightDetails _getFreight) {
        return Single.wrap(searchFreightsApiService.getFreightsDetailsByFreightId(_getFreight.getFreightId())
                .subscribeOn(Schedulers.io())).map(response -> {
            Log.i("ret freight stauts 1", "");
            return mapFreight(response);
        });

    }


    /**
     * Loads the caller's loads for the given criteria. Two error handlers are chained, and each
     * one logs and re-emits the same error, so one failure produces both log blocks before it
     * reaches the subscriber.
     */
    @Override
    public Single<List<SendSearchLoad>> getMyLoads(GetSearchCriteria getSearchMyLoad) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getMyLoads(getSearchMyLoad)
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "ret success");
            return mapMyLoads(response);
        }).onErrorResumeNext(e -> {
            Timber.d("ret loads serror 1");
            Timber.d("ret loads serror 1 " + e.getCause());
            Timber.d("ret loads serror 1 " + e.getLocalizedMessage());
            Timber.d("ret loads serror 1 " + e.getMessage());
            Timber.d("ret loads serror 1 " + e.getStackTrace());
            Timber.d("ret loads serror 1 " + e.getSuppressed());
            return Single.error(e);}).onErrorResumeNext(e -> {
            Timber.d("ret loads serror 1");
            Timber.d("ret loads serror 1 " + e.getCause());
            Timber.d("ret loads serror 1 " + e.getLocalizedMessage());
            Timber.d("ret loads serror 1 " + e.getMessage());
            Timber.d("ret loads serror 1 " + e.getStackTrace());
            Timber.d("ret loads serror 1 " + e.getSuppressed());
            return Single.error(e);
        });

    }
    
    /**
     * Same flow as getMyLoads, but the header map is passed to the service unchanged and failures
     * are logged once.
     */
    @Override
    public Single<List<SendSearchLoad>> getMyLoadsPending(GetSearchCriteria getSearchMyLoad,
                                                          @HeaderMap Map<String, Integer> headers) {

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getMyLoadsPending(getSearchMyLoad, headers)
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "ret success");
            return mapMyLoads(response);
        }).onErrorResumeNext(e -> {
            Timber.d("ret loads serror 1");
            Timber.d("ret loads serror 1 " + e.getCause());
            Timber.d("ret loads serror 1 " + e.getLocalizedMessage());
            Timber.d("ret loads serror 1 " + e.getMessage());
            Timber.d("ret loads serror 1 " + e.getStackTrace());
            Timber.d("ret loads serror 1 " + e.getSuppressed());
            return Single.error(e);});


    }

    /**
     * Takes no criteria; the result goes through the same list mapper and single logging handler
     * as the pending loads.
     */
    @Override
    public Single<List<SendSearchLoad>> getReceived() {
        return Single.wrap(searchFreightsApiService.getReceived()
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "ret success");
            return mapMyLoads(response);
        }).onErrorResumeNext(e -> {
            Timber.d("ret loads serror 1");
            Timber.d("ret loads serror 1 " + e.getCause());
            Timber.d("ret loads serror 1 " + e.getLocalizedMessage());
            Timber.d("ret loads serror 1 " + e.getMessage());
            Timber.d("ret loads serror 1 " + e.getStackTrace());
            Timber.d("ret loads serror 1 " + e.getSuppressed());
            return Single.error(e);});
    }

    /**
     * Criteria plus a pagination map are passed to the service. No error handler is attached, so
     * failures from mapMyLoads reach the subscriber without any Timber logging.
     */
    @Override
    public Single<List<SendSearchLoad>> getMyPostedLoads(GetSearchCriteria getSearchMyLoad,
                                                         Map<String, Integer> pagination) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getMyPostedLoads(getSearchMyLoad, pagination)
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "");
            return mapMyLoads(response);
        });

    }

    /**
     * Logs on every call, even before subscription, then fetches available loads page by page. The
     * result is mapped with mapAvailable, and failures are logged before they are re-emitted.
     */
    @Override
    public Single<List<SendSearchLoad>> getAvailable(GetSearchCriteria getSearchMyLoad, Map<String, Integer> pagination) {
        Timber.d("ret ********** getAvailable");

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getAvailableLoads(getSearchMyLoad, pagination)
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "");
            return mapAvailable(response);
        }).onErrorResumeNext(e -> {
            Timber.d("ret vehicles serror 1");
            Timber.d("ret vehicles serror 1 " + e.getCause());
            Timber.d("ret vehicles serror 1 " + e.getLocalizedMessage());
            Timber.d("ret vehicles serror 1 " + e.getMessage());
            Timber.d("ret vehicles serror 1 " + e.getStackTrace());
            Timber.d("ret vehicles serror 1 " + e.getSuppressed());
            return Single.error(e);
        });
    }

    /**
     * Active loads follow the same paging contract as getAvailable but use mapActive and attach no
     * error logging.
     */
    @Override
    public Single<List<SendSearchLoad>> getActive(GetSearchCriteria getSearchMyLoad, Map<String, Integer> pagination) {
        return Single.wrap(searchFreightsApiService.getActiveLoads(getSearchMyLoad, pagination)
                .subscribeOn(Schedulers.io())). map(response -> {
            Log.i("ret freights stauts 1", "");
            return mapActive(response);
        });

    }


    /**
     * Fetches a single load by its id string; the id is passed through as given, so a null or
     * empty value reaches the service unchecked.
     */
    @Override
    public Single<SendSearchLoad> getById(String loadId) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getLoadById(loadId)
                .subscribeOn(Schedulers.io())).map(response -> {
            return mapLoad(response);
        });
    }

    /**
     * Same as getById but uses the pending-load endpoint and mapLoadPending, which applies
     * identical status rules.
     */
    @Override
    public Single<SendSearchLoad> getByIdPending(String loadId) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getLoadByIdPending(loadId)
                .subscribeOn(Schedulers.io())).map(response -> {
            Log.i("ret freights stauts 1", "");
            return mapLoadPending(response);
        });
    }

    /**
     * Market criteria search with pagination; the response is mapped with mapLoadByCriteria, which
     * logs every status code it sees.
     */
    @Override
    public Single<List<SendSearchLoad>> getByCriteriaMarket(GetSearchCriteria getSearchCriteria,
                                                      Map<String, Integer> pagination) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getLoadByCriteriaMarket(getSearchCriteria, pagination)
                .subscribeOn(Schedulers.io())).map(response -> {
            return mapLoadByCriteria(response);
        });
    }

    /**
     * Same criteria and paging contract as the market search, aimed at the posted-loads endpoint.
     */
    @Override
    public Single<List<SendSearchLoad>> getByCriteriaMyPostedLoads(GetSearchCriteria getSearchCriteria,
                                                      Map<String, Integer> pagination) {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse("{ \"name\": \"Baeldung\", \"java\": true }").getAsJsonObject();
        return Single.wrap(searchFreightsApiService.getLoadByCriteriaMyPosted(getSearchCriteria, pagination)
                .subscribeOn(Schedulers.io())).map(response -> {
            return mapLoadByCriteria(response);
        });
    }
    
    /**
     * Uses the service Single directly without Single.wrap; the result is the same mapping chain,
     * with a method reference in place of a lambda.
     */
    @Override
    public Single<List<SendSearchLoad>> getByCriteriaMyLoads(GetSearchCriteria getSearchCriteria,
                                                                Map<String, Integer> pagination) {
        return searchFreightsApiService.getLoadByCriteriaMyLoads(getSearchCriteria, pagination)
                .subscribeOn(Schedulers.io()).map(this::mapLoadByCriteria);
    }


    /**
     * Unlike getMyLoadsPending, the header values here are typed as Object, so non-integer header
     * values can be forwarded.
     */
    @Override
    public Single<List<SendSearchLoad>> getMyLoadsDriver(GetSearchCriteria getSearchMyLoad,
                                                         Map<String, Object> headers) {
        return searchFreightsApiService.getMyLoadsDriver(getSearchMyLoad, headers)
                .subscribeOn(Schedulers.io()).map(this::mapLoadByCriteria);
    }

    /**
     * Criteria-only driver search with no pagination or headers, mapped with the same criteria
     * mapper.
     */
    @Override
    public Single<List<SendSearchLoad>> getByCriteriaMyLoadsDriver(GetSearchCriteria getSearchCriteria) {
        return searchFreightsApiService.getLoadByCriteriaMyLoadsDriver(getSearchCriteria)
                .subscribeOn(Schedulers.io()).map(this::mapLoadByCriteria);
    }


    /**
     * Converts a search response into its body or an exception. Anything thrown here inside an
     * RxJava map becomes the stream's onError, including the IOException from reading the error
     * body.
     */
    private SendSearchFreight map(Response<SendSearchFreight> response) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        // Only exactly 200 counts as success, so other 2xx statuses such as 201 or 204 fall
        // through to the final else branch.
        if (response.code() == 200) {
            // A 200 with an empty body returns null, which RxJava's map rejects with a
            // NullPointerException error.
            return response.body();
        } else if (response.code() == 500) {
            // Gson builds the error model from the JSON error body, and that model is thrown
            // directly, so these model types must be Throwable. The body is read once per branch.
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            // Fallback for every status not matched above. For example, a 404 parses the body as
            // ErrorExceptionModel and throws IllegalStateException whose message is that model's
            // error text.
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Same status mapping as map, applied to a single-load response; a 200 returns the parsed
     * SendSearchLoad as-is.
     */
    private SendSearchLoad mapLoad(Response<SendSearchLoad> response) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Identical rules to mapLoad, kept for the pending-load lookup so the two endpoints can
     * diverge independently.
     */
    private SendSearchLoad mapLoadPending(Response<SendSearchLoad> response) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * List form of the shared mapping, used by the my-loads, pending and received methods; a 200
     * returns the list exactly as the body supplies it.
     */
    private List<SendSearchLoad> mapMyLoads(Response<List<SendSearchLoad>> response)
            throws IOException, ErrorExceptionSearchFreightModel,
            ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Handles only 200, 400 and 401 explicitly. A 400 throws the generic ErrorExceptionModel
     * rather than the search-specific model, and a 500 falls through to the IllegalStateException
     * branch.
     */
    private Freight mapFreight(Response<Freight> response) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        if (response.code() == 200) {
            // Logs on each successful freight lookup before returning the body.
            Log.i("ret stauts map 200", "");
            return response.body();
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            // Catches 500 as well as any unlisted status here, so server failures surface to
            // subscribers as IllegalStateException with the parsed error text.
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Mapper for available-load pages; same status branches as mapMyLoads.
     */
    private List<SendSearchLoad> mapAvailable(Response<List<SendSearchLoad>> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Mapper for active-load pages; same status branches as mapMyLoads.
     */
    private List<SendSearchLoad> mapActive(Response<List<SendSearchLoad>> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }

    /**
     * Shared mapper for every criteria and driver search. It logs the status before applying the
     * common branches.
     */
    private List<SendSearchLoad> mapLoadByCriteria(Response<List<SendSearchLoad>> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        // Logs each response code before branching, so failures and successes alike show their
        // code, for example a 401 before the token error is thrown.
        Timber.d("ret loaddriver response code : ");
        Timber.d("ret loaddriver response code : "+ response.code());

        if (response.code() == 200) {
            return response.body();
        } else if (response.code() == 500) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
        } else if (response.code() == 400) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
        } else if (response.code() == 401) {
            throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
        } else {
            StringBuilder sb = new StringBuilder(response.errorBody().string());
            ErrorExceptionModel errorExceptionModel = (new Gson()).fromJson(sb.toString(), ErrorExceptionModel.class);
            throw new IllegalStateException(errorExceptionModel.getError());
        }
    }
}
