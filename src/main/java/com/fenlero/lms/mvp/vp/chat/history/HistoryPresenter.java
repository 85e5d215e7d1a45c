/*
 * Presenter for the chat history screen; it receives a preference store and two use cases through
 * its injected constructor, and leaves every lifecycle callback empty. Its working path is
 * updateFireBaseToken, which waits for the Firebase instance id and then builds a GetFireBase
 * request from that token and the logged-in user's ids. It adds a bearer Authorization header from
 * the stored token and enqueues an asynchronous Retrofit call whose outcome is only logged.
 * newToken, headers and getFireBase are fields overwritten on each success callback, so
 * overlapping calls share them.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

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

public final class HistoryPresenter extends Presenter<HistoryActivity> implements HistoryContract.HistoryPresenter, Contract.Lifecycle {

    @Inject
    public HistoryPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        this.preference = preference;
        this.fetchLookupsUseCase = fetchLookupsUseCase;
        this.authenticateUseCase = authenticateUseCase;
    }

    private final LocalPreference preference;
    private final FetchLookupsUseCase fetchLookupsUseCase;
    private final AuthenticateUseCase authenticateUseCase;
    /**
     * Rebuilt on every instance-id success; holds the last request sent to the token endpoint.
     */
    GetFireBase getFireBase;

    protected LocalPreference getPreference() {
        return preference;
    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {


    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }




    private void onFetchLookupsSuccess(Lookups lookups) {
        // hideProgress runs only while getView() returns a view.
        if (getView() != null) getView().hideProgress();
    }

    private boolean meetPasswordPattern(char[] password) {
        // Any password of at least one character passes: length 0 gives false, length 1 gives
        // true. A null array throws NullPointerException.
        return password.length >= 1;
    }

    private boolean meetEmailPattern(String email) {
        return Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                .matcher(email)
                .matches();
    }
    String newToken;
    HashMap<String, String> headers;

    protected void updateFireBaseToken(UserLogin userLogin) {

        // The device token is only known once the instance id has arrived
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getView(), instanceIdResult -> {
                    // The assignment inside the log call stores the token in newToken before the
                    // lines below use it.
                    Log.e("newToken", (newToken = (instanceIdResult.getToken())));
                    getFireBase = new GetFireBase();
                    getFireBase.setDeviceToken(newToken);
                    getFireBase.setReceiverType("ANDROID");
                    // getSubscription() must return a value here, or the callback throws before
                    // any request is built.
                    getFireBase.setSubscriptionId(userLogin.getSubscription().getId());
                    getFireBase.setUserId(userLogin.getId());


                    headers = new HashMap<>();
                    // The stored token is read when the callback runs, not when
                    // updateFireBaseToken was called; the value is "bearer " followed by that
                    // token.
                    headers.put("Authorization", "bearer " + getPreference().getAuthorizationToken());


                    // enqueue returns at once and runs the request in the background, reporting
                    // through the callback below.
                    Call<String> call = RetrofitSignletone.getInstance().getClient().create(FireBaseApiService.class).updateToken(getFireBase, headers);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            // isSuccessful is true only for HTTP 2xx statuses; any other status
                            // goes to the error-body branch.
                            if (response.isSuccessful()) {

                                Timber.d("ret fireBase updated #################################################");

                            } else {

                                try {

                                    // Reading the error body can throw IOException, which is
                                    // caught and printed instead of escaping the callback.
                                    Timber.d("ret fireBase error updated # : " + response.errorBody().string());


                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {


                            // onFailure covers transport problems such as no connection or an
                            // unconvertible body, not HTTP error statuses.
                            Timber.d("ret fireBase cannot updated ## : " + t.getSuppressed());
                            Timber.d("ret fireBase cannot updated ## : " + t.getStackTrace());
                            Timber.d("ret fireBase cannot updated ## : " + t.getCause());
                            Timber.d("ret fireBase cannot updated ## : " + t.getLocalizedMessage());
                            Timber.d("ret fireBase cannot updated ## : " + t.getMessage());
                        }
                    });
                });
    }
}
