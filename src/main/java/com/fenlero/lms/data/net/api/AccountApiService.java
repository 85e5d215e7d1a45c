/*
 * Retrofit endpoints for subscriptions, users, account documents, settings and parking statistics.
 * Single<Response<…>> methods hand the whole HTTP response to RxJava subscribers, while Call
 * methods must be run by the caller with execute or enqueue.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.data.entity.account.UserEntity;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.getFromServerEvents.getAward.GetAward;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetAccountSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentAward.SentAward;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Subscription, user, account document and parking statistics endpoints.
 */
public interface AccountApiService {

    /**
     * The Response wrapper lets callers read the status code and headers of a non-2xx reply
     * instead of receiving only an error.
     */
    @POST("api/v1/subscriptions-service/subscriptions")
    Single<Response<SentSuccessAddEntity>> subscribe(@Body Account account);

    @POST("api/v1/accounts-service/users")
    Single<Response<SentSuccessAddEntity>> createUser(@Body UserEntity user);

    /**
     * Returns the raw body so document bytes skip the JSON converter; the headers map is sent as
     * given on each call.
     */
    @GET("api/v1/accounts-service/subscriptions/{subscriptionId}/documents/{documentName}")
    Call<ResponseBody> downloadDocument(@HeaderMap Map<String, String> headers, @Path("subscriptionId") String subscriptionId, @Path("documentName") String documentName);

    @PUT("api/v1/accounts-service/subscriptions/{subscriptionId}/settings")
    Call<ResponseBody> generalSettings(@HeaderMap Map<String, String> headers, @Path("subscriptionId") String subscriptionId, @Body GetAccountSettings getAccountSettings);

    @GET("api/v1/accounts-service/subscriptions/{subscriptionId}/invoices/{invoiceId}")
    Call<ResponseBody> inovicesDocuments(@HeaderMap Map<String, String> headers, @Path("subscriptionId") String subscriptionId, @Path("invoiceId") String invoiceId);

    /**
     * Sends the query in a POST body and gets back a list parsed by the JSON converter.
     */
    @POST("api/v1/trucks-search-service/parking-statistics")
    Call<List<SentAward>> parkingStatistics(@HeaderMap Map<String, String> headers, @Body GetAward getAward);
}
