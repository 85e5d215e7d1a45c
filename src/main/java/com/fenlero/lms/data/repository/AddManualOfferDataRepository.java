/*
 * Sends add and edit manual-offer requests through ManualOfferApiService and turns each response
 * into a SendSuccessAddModel. Both calls run on the RxJava io scheduler and share map, which
 * converts a 200 body and ends any other status in an exception delivered as the Single's error.
 * Editing takes the offer id from the GetAddManualOffer itself.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Manual offer repository contract implementation.
 */
public final class AddManualOfferDataRepository implements ManualOfferRepository {

    private ManualOfferApiService manualOfferApiService ;
    private LocalPreference localPreference;

    @Inject
    public AddManualOfferDataRepository(ManualOfferApiService freightApi, LocalPreference localPreference) {
        this.manualOfferApiService = freightApi;
        this.localPreference=localPreference;
    }

    @Override
    public Single<SendSuccessAddModel> addManualOffer(GetAddManualOffer getAddfreight) {
        // A null argument fails here at call time, before any request is built.
        Preconditions.checkArgument(getAddfreight != null, "Parameters must not be null");

        return Single
                .wrap(manualOfferApiService.addManualOffer(getAddfreight ).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    @Override
    public Single<SendSuccessAddModel> editManualOffer(GetAddManualOffer getAddOffer) {
        Preconditions.checkArgument(getAddOffer != null, "Parameters must not be null");

        // The offer's own id selects the record to edit, and the whole object is sent as the body.
        return Single
                .wrap(manualOfferApiService.editManualOffer(getAddOffer.getId(),getAddOffer).subscribeOn(Schedulers.io()))
                .map(r -> map(r));
    }

    /**
     * 200 maps the body; 400, 401 and 500 parse the error body into the search-freight, token and
     * internal-server error types and throw them. Any other code, such as 409, is parsed as
     * ErrorExceptionModel and rethrown as IllegalStateException with its error text.
     */
    private SendSuccessAddModel map(Response<SentSuccessAddEntity> r) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel,  ErrorExceptionInternalServerModel {
        SendSuccessAddModel retSrucc=null;
        // Retrofit leaves body null for non-success responses, so it is only dereferenced in the
        // 200 case.
        SentSuccessAddEntity sentSuccessAddEntity=r.body();

        switch (r.code()){
            case 200 : {
                retSrucc = sentSuccessAddEntity.map();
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
