/*
 * Serves as the chat screen's presenter and registers this device's Firebase token with the
 * server. updateFireBaseToken fills the shared fields getFireBase and headers and requests the
 * Firebase instance id asynchronously. Only in the success callback does it set the device token
 * and enqueue the update through the Retrofit singleton's client. Results are only logged with
 * Timber, and every lifecycle callback is empty.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FireBaseApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFireBase;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Chat presenter that handles data to be shown up in its view.
 *
 * @see ChatActivity
 */
@SuppressWarnings("ConstantConditions")
public final class ChatPresenter extends Presenter<ChatActivity>
        implements ChatContract.ChatPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final FetchLookupsUseCase fetchLookupsUseCase;
    private final AuthenticateUseCase authenticateUseCase;
    /**
     * updateFireBaseToken writes these package-visible fields. The Firebase listener reads
     * getFireBase and headers when it runs, not when it was registered.
     */
    HashMap<String, String> headers;
    GetFireBase getFireBase;
    String newToken;

    @Inject
    public ChatPresenter(LocalPreference preference,
                            FetchLookupsUseCase fetchLookupsUseCase,
                            AuthenticateUseCase authenticateUseCase) {

        this.preference = preference;
        this.fetchLookupsUseCase = fetchLookupsUseCase;
        this.authenticateUseCase = authenticateUseCase;
    }

    protected LocalPreference getPreference() {
        return preference;
    }

    /**
     * Hides progress only when a view is attached, so a result that arrives after detach does
     * nothing.
     */
    private void onFetchLookupsSuccess(Lookups lookups) {
        if (getView() != null) getView().hideProgress();
    }

    /**
     * Accepts any non-empty array: length 0 returns false and length 1 returns true. A null array
     * throws a NullPointerException.
     */
    private boolean meetPasswordPattern(char[] password) {
        return password.length >= 1;
    }

    private boolean meetEmailPattern(String email) {
        return Pattern
                .compile("^[\\w!#$%&'*+/=?`{|}~^-]+" +
                        "(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                .matcher(email).matches();
    }

    /**
     * Requires user and its subscription to be non-null, because their ids are read synchronously.
     * The bearer header is built now, so the stored authorization token is read at call time, not
     * when the request is sent.
     */
    protected void updateFireBaseToken(UserLogin user){

        getFireBase = new GetFireBase();
        getFireBase.setReceiverType("ANDROID");
        getFireBase.setSubscriptionId(user.getSubscription().getId());
        getFireBase.setUserId(user.getId());
        headers = new HashMap<>();
        headers.put("Authorization", "bearer " + getPreference().getAuthorizationToken());

        // newToken is written from the success listener, and the request is sent from there once
        // the token is known.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
        // Only a success listener is attached, so if Firebase fails to return an instance id, no
        // request is sent and nothing is logged.
        newToken = instanceIdResult.getToken();
        getFireBase.setDeviceToken(newToken);

        // Call fireBase updating
        RetrofitSignletone.getInstance()
                .getClient()
                .create(FireBaseApiService.class)
                .updateToken(getFireBase, headers)
                .enqueue(new Callback<String>() {
                    // A non-successful response reads the error body as a string, which can throw
                    // IOException. That exception is caught and printed here rather than
                    // propagated from the callback.
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            Timber.d("ret fireBase updated #################################################");
                        } else {
                            try {
                                Timber.d("ret fireBase error updated # : " + response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Network or conversion failures are only logged; the token update is not
                    // retried.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Timber.d("ret fireBase cannot updated ## : " + t.getSuppressed());
                        Timber.d("ret fireBase cannot updated ## : " + t.getStackTrace());
                        Timber.d("ret fireBase cannot updated ## : " + t.getCause());
                        Timber.d("ret fireBase cannot updated ## : " + t.getLocalizedMessage());
                        Timber.d("ret fireBase cannot updated ## : " + t.getMessage());
                    }
                });
        });
    }

    /**
     * Every lifecycle hook is a no-op.
     */
    @Override public void destroy() {}
    @Override public void initialize(Bundle bundle) {}
    @Override public void pause() {}
    @Override public void resume() {}
    @Override public void saveInstance(Bundle bundle) {}
    @Override public void start() {}
    @Override public void stop() {}
    @Override public void updateConfiguration(Configuration configuration) {}
}
