/*
 * Retrofit interface whose single method prepares a multipart POST; nothing is sent until the
 * returned Call runs.
 */
package com.fenlero.lms.domain.repository.Files;

import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads the signed SIPA document of the logged-in subscription (Retrofit interface).
 */
public interface UploadFilesRepository {

    /**
     * The caller builds the MultipartBody.Part, including its form name and file body; Retrofit
     * only places it in the multipart request.
     */
    @Multipart
    @POST("api/v1/subscriptions-service/subscriptions/documents/sipa")
    Call<SuccessModel> uploadSipa(@Header("Authorization") String authorization, @Header("Accept") String accept, @Part MultipartBody.Part document);
}
