/*
 * Retrofit declarations for the order endpoints: assigning a load, to the caller, to an external
 * partner or resending to one, cancelling, changing status, starting a trip and posting a receipt.
 * Each returns a Call that the caller must run. The two default methods take a header map of any
 * value type and hand it unchanged to an annotated method, so their HTTP request is the one made
 * by assignLoad or assignLoadToExternal. The assignToMe overloads share one path, as do the
 * cancelOrder overloads; each pair differs only in body type, which decides what gets serialized.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetResendExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getDeliveryDocuments.GetDeliveryDocuments;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Order (shipment) endpoints: assigning a load to a carrier, driver or external partner, and the
 * trip's status changes.
 */
public interface OrderApiService {

    /** Callers hand in String or Object header values; Retrofit takes no wildcard, so this forwards them. */
    @SuppressWarnings("unchecked")
    default Call<SendSuccessAddModel> assign(Map<String, ?> headers, GetAssign getAssign) {
        // The cast is unchecked but only retypes the same map object; Retrofit reads each header
        // value through toString, so a String value and an Object value of the same text give the
        // same header.
        return assignLoad((Map<String, Object>) headers, getAssign);
    }

    @POST("api/v1/orders-service/orders/assign")
    Call<SendSuccessAddModel> assignLoad(@HeaderMap Map<String, Object> headers, @Body GetAssign getAssign);

    @POST("api/v1/orders-service/orders/assign-to-me")
    Call<SendSuccessAddModel> assignToMe(@HeaderMap Map<String, Object> headers, @Body GetAssign getAssign);

    @POST("api/v1/orders-service/orders/assign-to-me")
    Call<SendSuccessAddModel> assignToMe(@HeaderMap Map<String, Object> headers, @Body GetAssignExternal getAssign);

    @SuppressWarnings("unchecked")
    default Call<SendSuccessAddModel> assignToExternal(Map<String, ?> headers, GetAssignExternal getAssignExternal, String loadId) {
        return assignLoadToExternal((Map<String, Object>) headers, getAssignExternal, loadId);
    }

    /**
     * loadId is a String filled into the path, while the GetAssignExternal body carries the
     * partner data.
     */
    @POST("api/v1/orders-service/orders/{loadId}/assign-external")
    Call<SendSuccessAddModel> assignLoadToExternal(@HeaderMap Map<String, Object> headers, @Body GetAssignExternal getAssignExternal, @Path("loadId") String loadId);

    @POST("api/v1/orders-service/orders/{loadId}/resend-external")
    Call<SendSuccessAddModel> resendToExternal(@HeaderMap Map<String, Object> headers, @Body GetResendExternal getResendExternal, @Path("loadId") String loadId);

    @PUT("api/v1/orders-service/orders/{loadId}/cancel")
    Call<SendSuccessAddModel> cancelOrder(@HeaderMap Map<String, String> headers, @Path("loadId") String loadId, @Body GetChangeOrder getChangeOrder);

    @PUT("api/v1/orders-service/orders/{loadId}/cancel")
    Call<SendSuccessAddModel> cancelOrder(@HeaderMap Map<String, String> headers, @Path("loadId") String loadId, @Body GetAssignExternal getAssignExternal);

    @PUT("api/v1/orders-service/orders/{loadId}/status")
    Call<SendSuccessAddModel> changeStatus(@HeaderMap Map<String, String> headers, @Path("loadId") String loadId, @Body GetChangeOrder getChangeOrder);

    @PUT("api/v1/orders-service/orders/{loadId}/start")
    Call<SendSuccessAddModel> startTrip(@HeaderMap Map<String, String> headers, @Path("loadId") String loadId, @Body GetChangeOrder getChangeOrder);

    /**
     * The delivery documents go as the request body of this POST, not as a multipart upload.
     */
    @POST("api/v1/orders-service/orders/{loadId}/receipt")
    Call<SendSuccessAddModel> uploadReceipt(@HeaderMap Map<String, String> headers, @Path("loadId") String loadId, @Body GetDeliveryDocuments getDeliveryDocuments);
}
