package com.fenlero.lms.mvp.vp.nav;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Live positions of the tracked trucks.
 */
public interface TrackingApiService {

    @GET("api/v1/trucks-search-service/live-tracking")
    Call<List<LiveTrackingModel>> track();
}
