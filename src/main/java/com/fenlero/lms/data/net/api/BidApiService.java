/*
 * Retrofit endpoints to place, edit and read bids, search the user's own bids and list the bids on
 * a load. Four methods hit the same my-bids path and differ only in which query filters they send.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bid endpoints. The my-bids search takes optional filters; a null query value is left out.
 */
public interface BidApiService {

    @POST("api/v1/bids-service/bids")
    Single<Response<SendSuccessAddModel>> placeBid(@Body GetPlaceBid getPlaceBid);

    /**
     * Reuses the place-bid body; the bid id in the path selects which bid the body applies to.
     */
    @PUT("api/v1/bids-service/bids/{bidId}")
    Single<Response<SendSuccessAddModel>> editBid(@Path("bidId") String bidId, @Body GetPlaceBid getPlaceBid);

    @GET("api/v1/bids-service/bids/{bidId}")
    Single<Response<SendSearchBid>> getBidDetails(@Path("bidId") String bidId);

    @GET("api/v1/bids-search-service/bids/my-bids")
    Single<Response<List<SendSearchBid>>> getMyBid();

    /**
     * Each argument becomes a query parameter; for example, loadId "12" with bidStatus null gives
     * my-bids?loadId=12.
     */
    @GET("api/v1/bids-search-service/bids/my-bids")
    Single<Response<List<SendSearchBid>>> getMyBid(@Query("loadId") String loadId, @Query("bidStatus") String bidStatus);

    @GET("api/v1/bids-search-service/bids/my-bids")
    Single<Response<List<SendSearchBid>>> searchById(@Query("loadId") String loadId);

    @GET("api/v1/bids-search-service/bids/my-bids")
    Single<Response<List<SendSearchBid>>> searchByStatus(@Query("bidStatus") String bidStatus);

    /**
     * Bids for one load, addressed by the load id in the path rather than by a query filter on
     * my-bids.
     */
    @GET("api/v1/bids-search-service/bids/load/{loadId}")
    Single<Response<List<SendSearchBid>>> getReceivedBids(@Path("loadId") String loadId);

    /**
     * Accepts, rejects or cancels a bid; the new status travels in the body.
     */
    @PUT("api/v1/bids-service/bids/{bidId}/status")
    Call<GetAcceptBid> acceptBid(@HeaderMap Map<String, String> headers, @Path("bidId") String bidId, @Body GetAcceptBid getAcceptBid);
}
