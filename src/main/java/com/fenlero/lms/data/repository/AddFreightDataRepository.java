/*
 * Sends add and edit freight requests through FreightsApiService and turns each response into a
 * SendSuccessAddModel. All three calls run on the RxJava io scheduler and share map, which
 * converts a 200 body and ends any other status in an exception that reaches subscribers as the
 * Single's error. The edit calls take the target id from the GetAddLoad itself.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Freight repository contract implementation.
 */
public final class AddFreightDataRepository implements FreightRepository {

    private FreightsApiService freightApiService ;
    private LocalPreference localPreference;

    @Inject
    public AddFreightDataRepository(FreightsApiService freightApi,LocalPreference localPreference) {
        this.freightApiService = freightApi;
        this.localPreference=localPreference;
    }

    @Override
    public Single<SendSuccessAddModel> addFreight(GetAddLoad getFreight) {
        // A null argument fails here at call time, before any request is built.
        Preconditions.checkArgument(getFreight != null, "Parameters must not be null");

        return Single
                .wrap(freightApiService.addFreight(getFreight).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    @Override
    public Single<SendSuccessAddModel> editFreight(GetAddLoad getAddFreight) {
        Preconditions.checkArgument(getAddFreight != null, "Parameters must not be null");

        // The load's own id picks the freight to edit, and the whole object is sent as the body.
        return Single
                .wrap(freightApiService.editFreight(getAddFreight.getId(),getAddFreight).subscribeOn(Schedulers.io()))
                .map(r -> map(r));

    }

    @Override
    public Single<SendSuccessAddModel> editFreightForOrder(GetAddLoad getAddFreight) {
        Preconditions.checkArgument(getAddFreight != null, "Parameters must not be null");

        // Same as editFreight but through the order-specific endpoint, with the same id taken from
        // the load.
        return Single
                .wrap(freightApiService.editFreightForOrder(getAddFreight.getId(),getAddFreight).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    /**
     * 200 maps the body to the domain model; 400, 401 and 500 parse the error body into the
     * search-freight, token and internal-server error types and throw them. Any other code, for
     * example 403, parses the body as ErrorExceptionModel and throws IllegalStateException
     * carrying its error text.
     */
    private SendSuccessAddModel map(Response<SentSuccessAddEntity> r) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel,  ErrorExceptionInternalServerModel {
        SendSuccessAddModel retSrucc=null;
        // Retrofit leaves body null for non-success responses; it is only used in the 200 case.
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
        // Reached only for 200, since every other branch throws.
        return retSrucc;
    }
}
