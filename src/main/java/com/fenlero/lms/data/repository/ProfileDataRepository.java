/*
 * Loads the profile for a subscriber id through the profile API service and converts the Retrofit
 * response into either the profile model or a thrown error. The request is subscribed on the IO
 * scheduler, and the response goes through map. Anything map throws reaches subscribers as
 * onError.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;

import com.fenlero.lms.data.net.api.ProfileApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Response;

public final class ProfileDataRepository implements ProfileBySubscriberIdRepository {

    private ProfileApiService profileApiService;

    @Inject

    public ProfileDataRepository(ProfileApiService profileApiService){
            this.profileApiService = profileApiService;
    }
    @Override
    public Single<SendProfileModel> profile(GetProfileBySubscriberId getProfileBySubscriberId) {
         // Only the subscriber id taken from the request object is passed to the service.
         return Single.wrap(profileApiService.getProfile(getProfileBySubscriberId.getSubscriberId()).subscribeOn(Schedulers.io())).map(
                 response -> map(response));

    }

    /**
     * Unlike the notification mapping, 401 has no case here and falls through to default. A 400 is
     * parsed as ErrorExceptionsSignupMain and a 500 as ErrorExceptionInternalServerSingUpMain.
     */
    private SendProfileModel map(Response<SendProfileModel> response)
            throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel, ErrorExceptionsSignupMain, ErrorExceptionLoginModel.ErrorExceptionLogin500Model, ErrorExceptionInternalServerSingUpMain {
        // A null response is reported as an IllegalStateException with a fixed message, before
        // response.code() is reached.
        if (response == null) {
            throw new IllegalStateException("Invalid creating user response");
        }

        switch (response.code()) {
            case HttpURLConnection.HTTP_OK:
                return response.body();
            case HttpURLConnection.HTTP_BAD_REQUEST:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionsSignupMain.class);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerSingUpMain.class);
            default:
                // OkHttp's string() consumes the body, so the text is read once into a local.
                // TextUtils.isEmpty treats null and "" alike. For example, a 404 with an empty
                // body gives "Creating user failure", while a 404 whose body reads "not found"
                // gives that text as the message.
                String errorText = response.errorBody().string();
                if (!TextUtils.isEmpty(errorText)) {
                    throw new IllegalStateException(errorText);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }
        }
    }
}
