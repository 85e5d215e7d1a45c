/*
 * Retrofit endpoints that create and update a manual offer; both send a GetAddManualOffer body and
 * return a Single that emits the whole Response carrying a SentSuccessAddEntity.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Manual (truck space) offer create and edit endpoints.
 */
public interface ManualOfferApiService {

    @POST("api/v1/offers-service/offers")
    Single<Response<SentSuccessAddEntity>> addManualOffer(@Body GetAddManualOffer getAddManualOffer);

    /**
     * offerId fills the {offerId} path segment, so an edit replaces that one offer with PUT while
     * a create POSTs to the collection.
     */
    @PUT("api/v1/offers-service/offers/{offerId}")
    Single<Response<SentSuccessAddEntity>> editManualOffer(@Path("offerId") Integer offerId, @Body GetAddManualOffer getAddManualOffer);
}
