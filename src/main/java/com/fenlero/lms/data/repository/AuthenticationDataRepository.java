/*
 * Runs the authentication calls: login, forgot password, reset password, external signup and
 * updating user preferences. Each public method starts a Retrofit call on the io scheduler and
 * passes the raw Response to a private mapper. The mapper returns the body on HTTP 200 and, for
 * some error codes, throws an exception that Gson parses from the JSON error body. A successful
 * login also writes the access and refresh token headers, the subscription id, the user id and the
 * login model as JSON into LocalPreference. Forgot password and external signup share one mapper,
 * while reset password returns only the message text.
 */
package com.fenlero.lms.data.repository;

import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.account.CredentialsEntity;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionForgotPasswordModel.ErrorExceptionForgot401Model;
import com.fenlero.lms.domain.exceptions.ErrorExceptionForgotPasswordModel.ErrorExceptionForgot500Model;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel.ErrorExceptionLogin401Model;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel.ErrorExceptionLogin403Model;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel.ErrorExceptionLogin500Model;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.account.Credentials;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserPreferenceModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetResetPassword;
import com.fenlero.lms.domain.model.getFromServerEvents.getSignup.GetSignupExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Headers;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The mappers run on the io thread, because map is chained after subscribeOn, so the
 * LocalPreference writes during login also happen off the main thread.
 */
public final class AuthenticationDataRepository implements AuthenticationRepository {

    /**
     * This field is the source of every Single this class returns.
     */
    private AuthenticationApiService authenticationApiService;
    /**
     * Only the login mapper writes to this, and it holds the tokens and ids from the last
     * successful login.
     */
    private LocalPreference localPreference;
    @Inject
    public AuthenticationDataRepository(AuthenticationApiService apiService,
                                        LocalPreference localPref) {
        this.authenticationApiService = apiService;
        this.localPreference = localPref;
    }

    /**
     * A null credentials object is rejected by checkArgument before any request is built. The
     * password is passed through new String(...) into the CredentialsEntity, along with the
     * username.
     */
    @Override
    public Single<UserLogin> authenticate(Credentials credentials) {
        Preconditions.checkArgument(credentials != null, "Credentials must not be null");

        return Single.wrap(authenticationApiService.login(CredentialsEntity.builder()
                .username(credentials.getUsername())
                .password(new String(credentials.getPassword()))
                .build())
                .subscribeOn(Schedulers.io())).map(this::map);
    }

    /**
     * The User is sent as is, with no null check.
     */
    @Override
    public Single<SuccessModel> forgotPassword(User user) {
        return Single.wrap(authenticationApiService.forgotPassword(user)
                .subscribeOn(Schedulers.io())).map(this::mapForgotPassword);
    }

    /**
     * This emits the server's message string rather than the whole SuccessModel, because
     * mapResetPassword extracts it.
     */
    @Override
    public Single<String> resetPassword(GetResetPassword model) {
        return Single.wrap(authenticationApiService.resetPassword(model)
                .subscribeOn(Schedulers.io())).map(this::mapResetPassword);
    }

    /**
     * This reuses mapForgotPassword because the reply type is also Response<SuccessModel>. As a
     * result, signup errors arrive as ErrorExceptionForgot401Model or
     * ErrorExceptionForgot500Model.
     */
    @Override
    public Single<SuccessModel> signupExternal(GetSignupExternal getSignupExternal) {
        return Single.wrap(authenticationApiService.signupExternal(getSignupExternal)
                .subscribeOn(Schedulers.io())).map(this::mapForgotPassword);
    }

    @Override
    public Single<SendSuccessAddModel> updateUserPreferences(int userId, String token, GetProfileEditUserPreferenceModel getProfileEditUserPreferenceModel) {
        // The "bearer " prefix is added here, so callers pass the bare token. A non-2xx reply
        // gives IllegalStateException carrying the code and error body; otherwise body() is emitted.
        return authenticationApiService.updateUserPreferences(userId,"bearer "+token,getProfileEditUserPreferenceModel)
                .subscribeOn(Schedulers.io()).map(responce-> {
                    // isSuccessful accepts any code from 200 to 299, so this path is looser than
                    // the private mappers, which require exactly 200.
                    if (!responce.isSuccessful()) {
                        throw new IllegalStateException("Update preferences failure: " + responce.code() + " "
                                + (responce.errorBody() != null ? responce.errorBody().string() : ""));
                    }
                    // RxJava 2 rejects null values, so a successful reply with no body makes this
                    // map emit a NullPointerException instead of a value.
                    return responce.body();
                });
    }

    /**
     * The checks run in order: null response, then 2xx with a null body, then exactly 200, then
     * the 401/403/500 error parsing. For example, a 201 with a body passes isSuccessful but fails
     * the 200 test and ends as "Authentication failure".
     */
    private UserLogin map(Response<UserLogin> response) throws
            ErrorExceptionLogin401Model, ErrorExceptionInternalServerModel, IOException
            ,ErrorExceptionLogin500Model, ErrorExceptionLogin403Model{
        Timber.d("Ret response 1 code is :");
        if (response == null) {
            throw new IllegalStateException("Invalid authentication response");
        } else {
            Timber.d("Ret response code 2 is :");
            if (response.isSuccessful()) {
                UserLogin user = response.body();
                if (user == null) {
                    throw new IllegalStateException("Invalid authentication response");
                } else {
                    Timber.d("Ret response code 3 is :"+ response.code());
                    // Only 200 stores the session, and any other 2xx code is treated as a failure
                    // even when a body is present.
                    if(response.code() == 200) {
                        Headers headers = response.headers();
                        // If the header block is skipped, the user is still saved and returned at
                        // the end, but without a token.
                        if (headers != null) {
                            Log.i("ret access token is :", " --  id is "+response.body().getId());
                            Log.i("ret refresh token is :", " --  id is "+response.body().getId());
                            // The header values go straight into the preferences, so a missing
                            // header stores null.
                            localPreference.setAuthorizationToken(headers.get("X-ACCESS-TOKEN"));
                            Log.i("ret access ********* :", " --  id is "+response.body().getId());
                            localPreference.setRefreshToken(headers.get("X-REFRESH-TOKEN"));
                            localPreference.setAuthorizationToken(headers.get("X-ACCESS-TOKEN"));
                            Log.i("ret access 2 ******* :"," --  id is "+response.body().getId());
                            Log.i("ret refresh 2 ******* :"," --  id is "+response.body().getId());
                            // The subscription id is stored as text through String.valueOf. This
                            // assumes the login body always includes a subscription.
                            localPreference.setXSubscribtionId(String.valueOf(response.body().getSubscription().getId()));
                            localPreference.setXUserId(String.valueOf(response.body().getId()));
                            localPreference.setLoginModel(new Gson().toJson(user));
                            // The token is set on the model after the JSON was saved at the
                            // previous step. It only reaches storage because the model is saved
                            // again after this block.
                            user.setToken(headers.get("X-ACCESS-TOKEN"));
                        }
                        // This second save runs on every 200 and overwrites the earlier one, so
                        // the stored JSON includes the token whenever the header branch ran.
                        localPreference.setLoginModel(new Gson().toJson(user));
                        return user;
                    }else{
                        throw new IllegalStateException("Authentication failure");
                    }
                }
            } else {
                // The error body can be consumed only once. Each branch reads it once,
                // deserializes it with Gson into the exception type and throws that object.
                if (response.code() == 401) {
                    Gson gson = new Gson();
                    ErrorExceptionLogin401Model errorExceptionLogin401Model = gson.fromJson(response.errorBody().string(), ErrorExceptionLogin401Model.class);
                    throw errorExceptionLogin401Model;

                }else if (response.code() == 403) {
                    Gson gson = new Gson();
                    ErrorExceptionLogin403Model errorExceptionLogin403Model = gson.fromJson(response.errorBody().string(), ErrorExceptionLogin403Model.class);
                    throw errorExceptionLogin403Model;

                }else if (response.code() == 500) {
                    Gson gson = new Gson();
                    ErrorExceptionLogin500Model errorExceptionLogin500Model = gson.fromJson(response.errorBody().string(), ErrorExceptionLogin500Model.class);
                    throw errorExceptionLogin500Model;
                }else{
                    // Codes without a matching branch, such as 404, lose their error body and
                    // become a plain "Authentication failure".
                    throw new IllegalStateException("Authentication failure");
                }

            }
        }
    }

    /**
     * This has the same order of checks as the login mapper but has no 403 branch, so a 403 falls
     * to the generic IllegalStateException.
     */
    private SuccessModel mapForgotPassword(Response<SuccessModel> response) throws
            ErrorExceptionLogin401Model, ErrorExceptionInternalServerModel, IOException
               ,ErrorExceptionLogin500Model, ErrorExceptionsSignupMain, ErrorExceptionForgot500Model
                , ErrorExceptionForgot401Model {
        if (response == null) {
            throw new IllegalStateException("Invalid forgotPassword response");
        } else {
            if (response.isSuccessful()) {
                SuccessModel user = response.body();
                if (user == null) {
                    throw new IllegalStateException("Invalid authentication response");
                } else {
                    Log.i("Ret response code is :", String.valueOf(response.code()));
                    if(response.code() == 200) {
                        return response.body();
                    }else{
                        throw new IllegalStateException("Authentication failure");
                    }
                }
            } else {
                // 401 and 500 are parsed into the forgot-password exception types, whichever
                // endpoint produced the response.
                if (response.code() == 401) {
                    Gson gson = new Gson();
                    ErrorExceptionForgot401Model errorExceptionForgot401Model = gson.fromJson(response.errorBody().string(), ErrorExceptionForgot401Model.class);
                    throw errorExceptionForgot401Model;

                } else if (response.code() == 500) {
                    Gson gson = new Gson();
                    ErrorExceptionForgot500Model errorExceptionForgot500Model = gson.fromJson(response.errorBody().string(), ErrorExceptionForgot500Model.class);
                    throw errorExceptionForgot500Model;
                } else {
                    throw new IllegalStateException("Authentication failure");
                }

            }
        }
    }

    /**
     * The body is reduced to its message, so callers see only that text.
     */
    private String mapResetPassword(Response<SuccessModel> response) throws
            ErrorExceptionLogin401Model, ErrorExceptionInternalServerModel, IOException
            ,ErrorExceptionLogin500Model, ErrorExceptionsSignupMain{
        if (response == null) {
            throw new IllegalStateException("Invalid reset password response");
        } else {
            if (response.isSuccessful()) {
                SuccessModel model = response.body();
                if (model == null) {
                    throw new IllegalStateException("Invalid authentication response");
                } else {
                    Log.i("Ret response code is :", String.valueOf(response.code()));
                    if(response.code() == 200) {

                        return model.getMessage();
                    }else{
                        throw new IllegalStateException("Authentication failure");
                    }
                }
            } else {
                // Both 401 and 500 are parsed into the same ErrorExceptionsSignupMain type, so
                // callers cannot tell them apart by exception class.
                if (response.code() == 401) {
                    Gson gson = new Gson();
                    ErrorExceptionsSignupMain errorExceptionInternalServerSingUpMain = gson.fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
                    throw errorExceptionInternalServerSingUpMain;

                }else if (response.code() == 500) {
                    Gson gson = new Gson();
                    ErrorExceptionsSignupMain errorExceptionInternalServerSingUpMain = gson.fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
                    throw errorExceptionInternalServerSingUpMain;
                }else{
                    throw new IllegalStateException("Authentication failure");
                }

            }
        }
    }


}
