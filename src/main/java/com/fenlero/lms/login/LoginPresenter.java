/*
 * Drives the login screen: it checks the typed email and password, subscribes to the
 * authentication use case and handles the result on the main thread. A login is accepted only for
 * subscription types SED and EXTERNAL_SED. Non-guest users then register a Firebase push token and
 * the view is asked to load a truck. Any other type is rejected, and the stored login mode and
 * authorization token are cleared. getAvailableWrongTrucks posts a truck search and picks the home
 * screen to open, passing on the user stored by the last successful authentication.
 */
package com.fenlero.lms.login;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FireBaseApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.model.account.Credentials;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFireBase;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckWrong.SendTruckWrong;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public final class LoginPresenter extends Presenter<LoginActivity>
        implements LoginContract.LoginPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    private final FetchLookupsUseCase fetchLookupsUseCase;
    private final AuthenticateUseCase authenticateUseCase;
    /**
     * Set by each successful authentication; the truck-search callbacks hand this value to the
     * view when navigating, so they report whichever user was stored last.
     */
    UserLogin user;
    /**
     * This field and the two below are rebuilt inside the Firebase success callback each time a
     * token arrives, and nothing else in this class reads them.
     */
    String newToken;
    GetFireBase getFireBase;
    HashMap<String, String> headers;

    @Inject public LoginPresenter(LocalPreference preference,
                           FetchLookupsUseCase fetchLookupsUseCase,
                           AuthenticateUseCase authenticateUseCase) {
        this.preference = preference;
        this.fetchLookupsUseCase = fetchLookupsUseCase;
        this.authenticateUseCase = authenticateUseCase;
    }

    /**
     * Gives the callbacks access to the injected preference store, where the authorization token
     * is read and cleared.
     */
    protected LocalPreference getPreference() {
        return this.preference;
    }

    /**
     * Validates the email before the password and stops at the first failure, so one attempt shows
     * at most one field error and sends no request. For example, an empty username reports
     * errorEmailRequired and the password is never checked. Valid input is wrapped in Credentials
     * and passed to the authentication use case.
     */
    @Override
    public void attemptLogin(String username, char[] password) {
        if (!hasValidEmail(username))
            return;
        if (!hasValidPassword(password))
            return;

        Credentials credentials = new Credentials(username, password);

        // Results are moved to the Android main thread because both callbacks update the view.
        authenticateUseCase.execute(credentials).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthenticationSuccess, this::onAuthenticationFailure);
    }

    /**
     * The lifecycle hooks have empty bodies, so pausing, stopping or destroying the screen does
     * not cancel a running login or network call.
     */
    @Override
    public void start() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    @Override
    public void destroy() {}

    @Override
    public void initialize(Bundle state) {}

    @Override
    public void saveInstance(Bundle bundle) {}

    @Override
    public void updateConfiguration(Configuration newConfig) {}

    /**
     * The lookup callbacks check getView() for null before touching it; the fetched lookups are
     * not stored.
     */
    private void onFetchLookupsSuccess(Lookups lookups) {
        if (getView() != null)
            getView().hideProgress();
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        if (getView() != null)
            getView().errorInitializationFailure(throwable.getMessage());
    }

    /**
     * Stores the user, then gates on subscription type with case-sensitive string equality.
     * Example: type "SED" hides progress and, for a role other than GUEST, starts token
     * registration and asks the view to load the truck id; type "sed" or any other value shows
     * invalid_permission and wipes the stored session.
     */
    private void onAuthenticationSuccess(UserLogin user) {

        this.user = user;
            Timber.d("ret login success : " + user.getSubscription().getType());
        if (user.getSubscription().getType().equals("SED") || user.getSubscription().getType().equals("EXTERNAL_SED")) {
            getView().hideProgress();

            if (user == null)
                getView().errorAuthenticationUnknownFailure();
            else {
                // Guest users get neither push-token registration nor a truck lookup; the view sends them to the documents step.
                if (!user.getRole().getName().equals("GUEST")) {
                    // Token registration runs asynchronously and is not awaited, so the truck load
                    // is requested right away.
                    updateFireBaseToken(user);
                    getView().loadTruckId();
                } else
                    getView().navigateToHome(user);
            }
        }else {
            // Rejected subscriptions leave no authorization token in preferences, so later
            // requests that build a bearer header from it do not reuse this login.
            getView().errorAuthenticationFailure(getView().getResources().getString(R.string.invalid_permission));
            getPreference().setLoggingMode(null);
            getPreference().setLoggingMode(null);
            getPreference().setAuthorizationToken(null);
        }

    }

    /**
     * Maps each error type to a message. A 401 or 403 error shows the message of its first error
     * entry, so its error list must hold at least one item. A 500 error and any other throwable
     * show getMessage() directly.
     */
    private void onAuthenticationFailure(Throwable errors) {
        if (errors instanceof ErrorExceptionLoginModel.ErrorExceptionLogin401Model)
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin401Model) errors).getErrors().get(0).getMessage());
        else   if (errors instanceof ErrorExceptionLoginModel.ErrorExceptionLogin500Model)
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin500Model) errors).getMessage());
         else if (errors instanceof ErrorExceptionLoginModel.ErrorExceptionLogin403Model)
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin403Model) errors).getErrors().get(0).getMessage());
         else
            getView().errorAuthenticationFailure(errors.getMessage());
    }

    /**
     * A null or empty email reports that the field is required, and a non-empty one that fails the
     * pattern reports an invalid pattern; either way the view is told before false is returned.
     */
    private boolean hasValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            getView().errorEmailRequired();
            return false;
        } else if (!meetEmailPattern(email)) {
            getView().errorEmailPatternNotValid();
            return false;
        }
        return true;
    }

    private boolean hasValidPassword(char[] password) {
        if (password == null || password.length == 0) {
            getView().errorPasswordRequired();
            return false;
        } else if (!meetPasswordPattern(password)) {
            getView().errorPasswordPatternNotValid();
            return false;
        }
        return true;
    }

    /**
     * Accepts any array of at least one character; a single-character password passes.
     */
    private boolean meetPasswordPattern(char[] password) {
        return password.length >= 1;
    }

    private boolean meetEmailPattern(String email) {
        Pattern pattern = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Shows progress when a view is attached, then posts the search asynchronously with the stored
     * token and subscription id as headers. The response picks the next screen. A non-empty body
     * selects its first truck: ids [7, 9] set truck 7 and open home. An empty body, an HTTP error
     * or a network failure all go to navigateToHomeThenTruck.
     */
    public void getAvailableWrongTrucks(GetSearchTruck getSearchTruck){

        if (getView() != null)
            getView().showProgress();

        HashMap<String, String> headersTruck = new HashMap<>();
        headersTruck.put("Authorization", "bearer " + getPreference().getAuthorizationToken());
        headersTruck.put("LoggedInSubscriptionId", getPreference().getPrefXSubscribtionId());

        // A new service proxy is created from the shared Retrofit client on every call.
        Retrofit retrofit = RetrofitSignletone.getInstance().getClient();
        SearchVehiclesApiService searchVehiclesApiService = retrofit.create(SearchVehiclesApiService.class);
        Call<List<SendTruckWrong>> call = searchVehiclesApiService.getTrucksWrong(headersTruck, getSearchTruck);
        call.enqueue(new Callback<List<SendTruckWrong>>() {
            @Override
            public void onResponse(Call<List<SendTruckWrong>> call, Response<List<SendTruckWrong>> response) {

                if (response.isSuccessful()) {
                    if (response.body().size() != 0) {
                        Timber.d("ret Login myTruck : " + response.body().get(0).getId());

                        getView().setTruckId(response.body().get(0).getId());
                        getView().navigateToHome(user);
                    } else {
                        Timber.d("ret Login myTruck error : No Truck Yet");
                        getView().navigateToHomeThenTruck(user);
                    }
                } else {
                    Timber.d("ret Login myTruck failure : No Truck Yet");
                    getView().navigateToHomeThenTruck(user);
                }
            }

            @Override
            public void onFailure(Call<List<SendTruckWrong>> call, Throwable throwable) {
                Timber.d("ret Login myTruck failure : " + throwable.getMessage());
                getView().navigateToHomeThenTruck(user);
            }
        });
    }


    /**
     * Requests the Firebase instance id twice. The first listener only logs success or failure.
     * The second builds a GetFireBase body from the token, receiver type ANDROID, the login's
     * subscription id and its user id, then posts it with a bearer header. The server's answer is
     * only logged, and login proceeds whether or not registration succeeds.
     */
    protected void updateFireBaseToken(UserLogin loginResponse) {
        Timber.d("ret firebase 1 : ");

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Timber.d("ret firebase failure : " + task.getException());
                            Timber.d("ret firebase failure : " + task.getException().getMessage());
                            return;
                        }

                        Timber.d("ret firebase 2 : " + task.getResult().getToken());

                    }
                });

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getView(), instanceIdResult -> {
                    newToken = instanceIdResult.getToken();

                    Log.e("newToken", newToken);
                    getFireBase = new GetFireBase();
                    getFireBase.setDeviceToken(newToken);
                    getFireBase.setReceiverType("ANDROID");
                    getFireBase.setSubscriptionId(loginResponse.getSubscription().getId());
                    getFireBase.setUserId(loginResponse.getId());


                    // Only the Authorization header is sent here, while the truck search also
                    // sends the subscription id.
                    headers = new HashMap<>();
                    headers.put("Authorization", "bearer " + getPreference().getAuthorizationToken());

                    Retrofit retrofit = RetrofitSignletone.getInstance().getClient();
                    FireBaseApiService fireBaseApiService = retrofit.create(FireBaseApiService.class);
                    Call<String> caller = fireBaseApiService.updateToken(getFireBase, headers);
                    caller.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            if (response.isSuccessful()) {
                                Timber.d("ret fireBase updated #################################################");
                            } else {

                                // Reading the error body can throw IOException, which is caught so
                                // a logging failure stays inside the callback.
                                try {
                                    Timber.d("ret fireBase error updated # : " + response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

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

}
