package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * All lookup lists (countries, cities, truck types, packages ...) in one reply.
 */
public interface LookupApiService {

    @GET("api/v1/lookups-service/lookups")
    Single<Response<Lookups>> fetchLookups();
}
