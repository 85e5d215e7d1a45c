/*
 * Retrofit reads of manual offers by subscription, by user or by offer id, each as an RxJava
 * Single emitting the whole Response.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Manual offer searches, in the shape of SearchFreightsApiService.
 */
public interface SearchManualOffersApiService {

    @GET("api/v1/offers-search-service/offers/subscription/{subscriberId}")
    Single<Response<List<ManualOffer>>> searchManualOffersBySubscriberId(@Path("subscriberId") int subscriberId);

    @GET("api/v1/offers-search-service/offers/user/{userId}")
    Single<Response<List<ManualOffer>>> searchManualOffersByUserId(@Path("userId") int userId);

    /**
     * offerId is a primitive int, so a call always carries an id; an unknown offer shows up as a
     * Response status, not as a Single error.
     */
    @GET("api/v1/offers-search-service/offers/{offerId}")
    Single<Response<ManualOffer>> getManualOffersDetailsByFreightId(@Path("offerId") int offerId);
}
