/*
 * Retrofit declarations for posting a review on an order and for reading received, posted,
 * unreviewed and per-subscription reviews. Each returns a Call the caller runs, with an
 * Object-valued header map.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getRating.GetRating;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Ratings and reviews between shippers and carriers, one review per order.
 */
public interface RatingsApiService {

    /**
     * orderId in the path names the reviewed order; the rating itself goes in the GetRating body.
     */
    @POST("api/v1/ratings-service/ratings/{orderId}")
    Call<SuccessModel> addReview(@HeaderMap Map<String, Object> headers, @Body GetRating getRating, @Path("orderId") String orderId);

    @GET("api/v1/ratings-service/ratings/received")
    Call<List<SendRatings>> loadReviews(@HeaderMap Map<String, Object> headers);

    @GET("api/v1/ratings-service/ratings/posted")
    Call<List<SendRatingsPosted>> loadReviewsPosted(@HeaderMap Map<String, Object> headers);

    /**
     * Reviews about another subscription come back in the same SendRatingsPosted shape as the
     * caller's own posted reviews.
     */
    @GET("api/v1/ratings-service/ratings/subscription/{subscriptionId}")
    Call<List<SendRatingsPosted>> loadSubscriptionReviews(@HeaderMap Map<String, Object> headers, @Path("subscriptionId") String subscriptionId);

    @GET("api/v1/ratings-service/ratings/unreviewed")
    Call<List<SendUnReviewed>> loadUnreviewed(@HeaderMap Map<String, Object> headers);
}
