/*
 * Sends profile edits to the profile-edit API service: profileUser updates user data and
 * profileSubscription updates subscription data, each for a given id. Both make the request on the
 * IO scheduler and pass the Retrofit response through their own mapper. The mapper returns the
 * server's success model on 200 and otherwise throws a parsed error model or an
 * IllegalStateException, which RxJava delivers as onError. map follows the same status-code
 * pattern for a profile response.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.ProfileEditApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.repository.ProfileEditRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Data-layer implementation of ProfileEditRepository. The API service field is final and is set
 * once by the injector.
 */
public final class ProfileEditDataRepository implements ProfileEditRepository {

    private final ProfileEditApiService profileApiService;
    @Inject
    public ProfileEditDataRepository(ProfileEditApiService profileApiService, LocalPreference localPreference){
        this.profileApiService = profileApiService;
    }

    @Override
    public Single<SendSuccessAddModel> profile(GetProfileEditModel getProfileEdit) {
        return null;
    }

    @Override
    public Single<SendSuccessAddModel> profileUser(String id,GetProfileEditUserModel getProfileEditUser) {
        // subscribeOn puts the HTTP call on the IO pool. mapUser runs on the thread that emits the
        // response, and anything it throws ends the Single with that error.
        return Single.wrap(profileApiService.updateUser(id,getProfileEditUser).subscribeOn(Schedulers.io())).map(

                response -> mapUser(response));
    }

    @Override
    public Single<SendSuccessAddModel> profileSubscription(String id,GetProfileEditSubscriptionModel getProfileEditSubscriptionModel) {
        // Same flow as profileUser, but calls updateSubscription and maps through mapSubscription.
        // The two mappers apply identical status-code rules.
        return Single.wrap(profileApiService.updateSubscription(id,getProfileEditSubscriptionModel).subscribeOn(Schedulers.io())).map(

                response -> mapSubscription(response));
    }

    /**
     * Maps a profile response: a null response is rejected up front, 200 returns the body, 400
     * throws a parsed ErrorExceptionsSignupMain, and 500 throws a parsed
     * ErrorExceptionInternalServerSingUpMain.
     */
    private SendProfileModel map(Response<SendProfileModel> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionLoginModel.ErrorExceptionLogin500Model, ErrorExceptionInternalServerSingUpMain {
        if (response == null) {
            throw new IllegalStateException("Invalid creating user response");
        }

        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return response.body();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                // The 400 branch logs before parsing. The parsed model itself is what gets thrown,
                // not a wrapper around it.
                Gson gson = new Gson();
                Log.d("Ret error"," Ret profile user error 400");
                throw gson.fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerSingUpMain.class);
            default:
                if (TextUtils.isEmpty(response.errorBody().string())) {
                    throw new IllegalStateException(response.errorBody().string());
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }

    /**
     * Turns an update-user response into the success model. On 200 it logs the server's message
     * and returns the body. On 400 and 500 it throws the JSON error body parsed into the matching
     * model. Any other code, 401 included, ends in an IllegalStateException. For example, a 409
     * whose body has text carries that text, while a 409 with an empty body carries "Creating user
     * failure".
     */
    private SendSuccessAddModel mapUser(Response<SendSuccessAddModel> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionLoginModel.ErrorExceptionLogin500Model, ErrorExceptionInternalServerSingUpMain {
        if (response == null) {
            throw new IllegalStateException("Invalid creating user response");
        }

        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                Log.i("Ret update user "," Ret update user "+response.body().getMessage());
                return response.body();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerSingUpMain.class);
            default:
                // OkHttp's string() consumes and closes the body, so it is read only once here and
                // the local is used for both the check and the message.
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {

                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }

    /**
     * Uses the same rules as mapUser for the subscription update and differs only in its log text.
     * For example, a 500 with a JSON body throws an ErrorExceptionInternalServerSingUpMain built
     * from that body, and a null response throws an IllegalStateException before any status is
     * checked.
     */
    private SendSuccessAddModel mapSubscription(Response<SendSuccessAddModel> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionLoginModel.ErrorExceptionLogin500Model, ErrorExceptionInternalServerSingUpMain {
        if (response == null) {
            throw new IllegalStateException("Invalid creating user response");
        }

        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                Log.i("Ret update subscription"," Ret update subscription "+response.body().getMessage());
                return response.body();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerSingUpMain.class);
            default:
                // As in mapUser, the error body is read into a local once, because reading it
                // consumes it. An empty or null body falls back to the fixed message.
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {

                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }
}
