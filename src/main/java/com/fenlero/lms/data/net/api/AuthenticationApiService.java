/*
 * Retrofit endpoints for login, token refresh, password recovery, external sign-up, the tutorial
 * flag and user preferences. Login exists both as an RxJava Single and as a plain Call with a
 * different body type against the same path.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.data.entity.account.CredentialsEntity;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserPreferenceModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetResetPassword;
import com.fenlero.lms.domain.model.getFromServerEvents.getRefreshToken.GetRefreshToken;
import com.fenlero.lms.domain.model.getFromServerEvents.getShowTutorial.GetShowTurotial;
import com.fenlero.lms.domain.model.getFromServerEvents.getSignup.GetSignupExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Login, token refresh, password and external sign-up endpoints. Login and refresh replies carry
 * the tokens in the X-ACCESS-TOKEN and X-REFRESH-TOKEN headers.
 */
public interface AuthenticationApiService {

    /**
     * Wrapped in Response so callers can read the reply headers, where the tokens arrive, and not
     * just the parsed body.
     */
    @POST("api/v1/auth-service/login")
    Single<Response<UserLogin>> login(@Body CredentialsEntity credentials);

    /**
     * Same path as login; the caller runs this Call, and execute or the callback still yields a
     * Response carrying the headers.
     */
    @POST("api/v1/auth-service/login")
    Call<UserLogin> loginRetrofit(@Body GetLogin getLogin);

    @POST("api/v1/auth-service/refresh-token")
    Call<SuccessModel> refreshToken(@Body GetRefreshToken getRefreshToken);

    @POST("api/v1/auth-service/forgot-password")
    Single<Response<SuccessModel>> forgotPassword(@Body User user);

    @POST("api/v1/auth-service/reset-password")
    Single<Response<SuccessModel>> resetPassword(@Body GetResetPassword getResetPassword);

    @POST("api/v1/auth-service/signup-external")
    Single<Response<SuccessModel>> signupExternal(@Body GetSignupExternal getSignupExternal);

    /**
     * Headers come from the caller's map, whereas updateUserPreferences below takes a single
     * Authorization value.
     */
    @PUT("api/v1/accounts-service/users/{userId}/tutorial")
    Call<SuccessModel> showTutorial(@HeaderMap Map<String, String> headers, @Path("userId") String userId, @Body GetShowTurotial getShowTurotial);

    /**
     * userId is an int here but a String in showTutorial; Retrofit turns either into path text, so
     * 7 gives users/7/preferences.
     */
    @PUT("api/v1/accounts-service/users/{userId}/preferences")
    Single<Response<SendSuccessAddModel>> updateUserPreferences(@Path("userId") int userId, @Header("Authorization") String authorization, @Body GetProfileEditUserPreferenceModel preferences);
}
