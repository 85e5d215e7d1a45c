/*
 * Fetches carrier lists and single carriers from CarriersApiService as RxJava Singles, turning
 * each Retrofit Response into its body or a thrown error. Each public fetch subscribes the API
 * call on the io scheduler, passes the Response through one of the status mappers below, and on
 * failure logs the throwable and re-emits it unchanged. The mappers share one rule: 200 yields the
 * body, 500 and 400 throw the error body parsed by Gson as ErrorExceptionSearchFreightModel, and
 * any other code throws IllegalStateException. No results are kept between calls.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetAssignCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public final class CarriersDataRepository implements CarrierRepository {

    /**
     * API client whose Singles emit raw Retrofit Responses, so HTTP status codes reach the mappers
     * here instead of failing the stream first.
     */
    private CarriersApiService carriersApiService;
    private LocalPreference localPreference;

    @Inject
    public CarriersDataRepository(CarriersApiService carriersApiService, LocalPreference localPreference) {
        this.carriersApiService = carriersApiService;
        this.localPreference = localPreference;
    }

    @Override
    public Single<List<SendSearchCarrier>> getCarriersPrevious(Map<String, Object> cursor) {
        // The cursor map goes to the API unchanged. subscribeOn starts the request on an io
        // thread, and with no observeOn the mapper and subscribers are not switched to the main
        // thread here.
        return Single.wrap(carriersApiService.getCarriersPrevious(cursor).subscribeOn(Schedulers.io()))
                .map(this::mapCarriers)
                .onErrorResumeNext(throwable -> {
                    // Only the message is logged, and String.valueOf turns a null message into
                    // "null". The same throwable is returned, so subscribers still get the
                    // original type, such as a parsed ErrorExceptionSearchFreightModel.
                    Timber.i(String.valueOf(throwable.getMessage()));
                    return Single.error(throwable);
                });
    }
    /**
     * Filtered form of the previous-page fetch. Each filter argument is forwarded unchanged to the
     * API, and the result goes through mapSearch instead of mapCarriers. The two mappers handle
     * status codes the same way.
     */
    @Override
    public Single<List<SendSearchCarrier>> getCarriersPrevious(String zipcode, String address, Integer radius,
                                                               String companyName, String rating, String features,
                                                               String carTypes, String freightTypes, Integer accessPlanId, Map<String, Object> cursor) {
        return Single.wrap(carriersApiService.getCarriersPrevious(zipcode,address,radius,companyName,rating,features,carTypes,freightTypes,
                accessPlanId,cursor).subscribeOn(Schedulers.io()))
                .map(this::mapSearch)
                .onErrorResumeNext(throwable -> {
                    // Logs the whole throwable, stack trace included, at info level, then
                    // propagates it unchanged.
                    Timber.i(throwable);
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<SendSearchCarrier>> getCarriersAll(Map<String, Object> cursor) {
        // Unfiltered list for the given cursor, mapped by mapCarriers. A failure is logged (cause
        // and message) and rethrown as is.
        return Single.wrap(carriersApiService.getCarriersAll(cursor).subscribeOn(Schedulers.io()))
                .map(this::mapCarriers)
                .onErrorResumeNext(throwable -> {
                    Timber.i(String.valueOf(throwable.getCause()));
                    Timber.i(String.valueOf(throwable.getMessage()));
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<SendSearchCarrier>> getCarriersSearch(String zipcode, String address, Integer radius,
                                                             String companyName, String rating, String features,
                                                             String carTypes, String freightTypes,Integer accessPlanId,Map<String, Object> cursor) {
        // Takes the same filter arguments as the filtered previous-page call but hits the search
        // endpoint. The mapping and error handling are identical.
        return Single.wrap(carriersApiService.getCarriersSearch(zipcode,address,radius,companyName,rating,features,carTypes,
                freightTypes,accessPlanId,cursor).subscribeOn(Schedulers.io()))
                .map(this::mapSearch)
                .onErrorResumeNext(throwable -> {
                    Timber.i(String.valueOf(throwable.getCause()));
                    Timber.i(String.valueOf(throwable.getLocalizedMessage()));
                    Timber.i(String.valueOf(throwable.getMessage()));
                    Timber.i(String.valueOf(throwable.getStackTrace()));
                    Timber.i(String.valueOf(throwable.getSuppressed()));
                    return Single.error(throwable);
                });
    }


    @Override
    public Single<SendSearchCarrier> getCarriersSearchById(String carrierId) {
        // Single carrier by id. mapSearchById applies the same status rules to a single object
        // instead of a list.
        return Single.wrap(carriersApiService.getCarriersSearchById(carrierId).subscribeOn(Schedulers.io()))
                .map(response -> {
                    return mapSearchById(response);
                })
                .onErrorResumeNext(throwable -> {
                    Log.i("ret carriers serror 1","");
                    Log.i("ret carriers serror 1 ", String.valueOf(throwable.getCause()));
                    Log.i("ret carriers serror 1 ", String.valueOf(throwable.getLocalizedMessage()));
                    Log.i("ret carriers serror 1 ", String.valueOf(throwable.getMessage()));
                    Log.i("ret carriers serror 1 ", String.valueOf(throwable.getStackTrace()));
                    Log.i("ret carriers serror 1 ", String.valueOf(throwable.getSuppressed()));
                    // Logging never swallows the error: downstream onError receives the identical
                    // throwable.
                    return Single.error(throwable);
                });
    }

    /**
     * Same status handling as the list mappers, typed for SendSuccessAddModel responses.
     */
    private SendSuccessAddModel map(Response<SendSuccessAddModel> response) throws IOException,
            ErrorExceptionModel, ErrorExceptionSearchFreightModel,
            ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        // Worked example of the default branch: a 404 with body "not found" throws
        // IllegalStateException("not found"), and a 404 with an empty body throws the fixed
        // message instead.
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson500 = new Gson();
                // Gson builds the exception object straight from the JSON error body, so its
                // fields are whatever the server sent. A body that is not valid JSON makes
                // fromJson throw a parse exception instead.
                throw gson500.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            case 400:
                Gson gson = new Gson();
                Log.d("Ret error", " Ret profile user error 400");
                throw gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                // TextUtils.isEmpty is true for both null and "", so either falls to the fixed
                // message.
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }
    /**
     * Used by getCarriersPrevious(cursor) and getCarriersAll. The checked exceptions can be
     * declared because RxJava's Function.apply may throw Exception, so whatever is thrown here
     * becomes the Single's error.
     */
    private List<SendSearchCarrier> mapCarriers(Response<List<SendSearchCarrier>> response) throws IOException,
            ErrorExceptionModel, ErrorExceptionSearchFreightModel,
            ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                // A 200 with no body returns null, which RxJava's map operator rejects with a
                // NullPointerException.
                return response.body();
            case 500:
                Gson gson500 = new Gson();
                throw gson500.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            case 400:
                Gson gson = new Gson();
                Log.d("Ret error", " Ret profile user error 400");
                throw gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }
    /**
     * Used by both filtered list calls. Its status handling is the same as mapCarriers.
     */
    private List<SendSearchCarrier> mapSearch(Response<List<SendSearchCarrier>> response) throws IOException,
            ErrorExceptionModel, ErrorExceptionSearchFreightModel,
            ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson500 = new Gson();
                throw gson500.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            case 400:
                Gson gson = new Gson();
                Log.d("Ret error", " Ret profile user error 400");
                throw gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }

    /**
     * Used only by getCarriersSearchById. Status codes are handled as in the list mappers.
     */
    private SendSearchCarrier mapSearchById(Response<SendSearchCarrier> response) throws IOException,
            ErrorExceptionModel, ErrorExceptionSearchFreightModel,
            ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson500 = new Gson();
                throw gson500.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            case 400:
                Gson gson = new Gson();
                Log.d("Ret error", " Ret profile user error 400");
                throw gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }

    @Override
    public Single<SendSuccessAddModel> assignCarrier(GetAssignCarrier getAssignCarrier) {
        return null;
    }
}
