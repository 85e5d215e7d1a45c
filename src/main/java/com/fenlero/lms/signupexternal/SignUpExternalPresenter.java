/*
 * Drives the external signup screen. It checks the email and password typed into the attached
 * SignUpExternalActivity, builds a GetSignupExternal request with a fixed subscription package and
 * hands it to AuthenticateUseCase, then tells the view to show an error or go to login. Lifecycle
 * calls manage a lookups fetch: resume shows progress and subscribes to FetchLookupsUseCase, a
 * successful result hides the progress, and pause disposes that subscription. Signup subscriptions
 * go into a CompositeDisposable that destroy clears. updateFireBaseToken separately posts a device
 * token, the user's ids and the stored authorization token through Retrofit.
 */
package com.fenlero.lms.signupexternal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FireBaseApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.account.SubscriptionPackage;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFireBase;
import com.fenlero.lms.domain.model.getFromServerEvents.getSignup.GetSignupExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Signup activity Presenter.
 *
 * @see SignUpExternalContract.SignUpExternalPresenter
 * @see Presenter
 * @see Contract.Lifecycle
 */
public final class SignUpExternalPresenter extends Presenter<SignUpExternalActivity> implements SignUpExternalContract.SignUpExternalPresenter, Contract.Lifecycle {
    /**
     * Source of the authorization token that updateFireBaseToken puts in the request header;
     * subclasses reach it through getPreference.
     */
    private final LocalPreference preference;

    /**
     * Runs the lookups request started in resume; here its result only ends the progress
     * indicator.
     */
    private final FetchLookupsUseCase fetchLookupsUseCase;
    private final AuthenticateUseCase authenticateUseCase;



    /**
     * The request parts here and below are rebuilt on every attemptSignup call and kept as fields,
     * so each call overwrites the previous request.
     */
    SubscriptionPackage subscriptionPackage;
    Subscription subscription;

    GetSignupExternal getSignupExternal;
    SuccessModel successModel;
    /**
     * Rebuilt in updateFireBaseToken and holding only the Authorization header.
     */
    HashMap<String, String> headers;
    GetFireBase getFireBase;

    /**
     * Written by the instance-id success listener in updateFireBaseToken when the token arrives,
     * and read in that same method when the registration body is built.
     */
    String newToken;

    /**
     * Holds signup subscriptions; destroy clears them, which disposes any call still running while
     * leaving the container able to accept new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so that pause can cancel just the lookups fetch and resume can
     * start a new one.
     */
    private Disposable lookupsDisposable;

    /**
     * Dagger builds this through SignUpExternalPresenter_Factory, which passes the three
     * dependencies in this order.
     */
    @Inject
    public SignUpExternalPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase,
                                   AuthenticateUseCase authenticateUseCase) {
        this.preference = preference;
        this.fetchLookupsUseCase = fetchLookupsUseCase;
        this.authenticateUseCase = authenticateUseCase;
    }

    /**
     * Email is checked before password. The first failed check reports its own error to the view
     * and stops, so at most one validation error is shown per attempt.
     */
    @Override
    public void attemptSignup(final String email, final char[] password) {

        boolean valid = hasValidEmail(email);
        if (!valid) return;

        valid = hasValidPassword(password);
        if (!valid) return;

        getSignupExternal = new GetSignupExternal();
        getSignupExternal.setUsername(email);
        // The request model takes the password as a String, so the char array is copied into one
        // here.
        getSignupExternal.setPassword(new String(password));

        // Every external signup is sent with subscription package id 5, wrapped in a Subscription
        // on the request.
        subscriptionPackage = new SubscriptionPackage();
        subscriptionPackage.setId(5);

        subscription = new Subscription();
        subscription.setSubscriptionPackage(subscriptionPackage);

        getSignupExternal.setSubscription(subscription);


        // observeOn moves both callbacks to the main thread, where they touch the view; adding the
        // Disposable to the composite lets destroy cancel the call.
        disposables.add(authenticateUseCase.executeSignupExternal(getSignupExternal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        lookups -> onAuthenticationSuccess(lookups),
                        error -> onAuthenticationFailure(error)
                ));

    }


    @Override
    public void updateConfiguration(Configuration newConfig) {

    }


    protected LocalPreference getPreference() {
        return preference;
    }


    /**
     * start, initialize, saveInstance and stop do nothing; the lookups fetch is tied to resume and
     * pause instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void initialize(Bundle savedInstance) {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    /**
     * Runs on every resume, so the lookups request repeats after each pause; the progress shown
     * here is hidden in onFetchLookupsSuccess.
     */
    @Override
    public void resume() {
        getView().showProgress();

        // The new Disposable replaces the previous one in lookupsDisposable and is not added to
        // disposables, so only pause cancels it.
        lookupsDisposable = fetchLookupsUseCase.execute(false)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        lookups -> onFetchLookupsSuccess(lookups),
                        error -> onFetchLookupsFailure(error)
                );
    }

    @Override
    public void pause() {
        // The field is still null if pause arrives before any resume, and the check covers that
        // case.
        if (lookupsDisposable != null) {
            lookupsDisposable.dispose();
        }
    }

    @Override
    public void stop() {

    }


    @Override
    public void destroy() {
        // clear rather than dispose, so the composite still accepts subscriptions if attemptSignup
        // runs again.
        disposables.clear();
    }

    /**
     * The lookups are not kept. The view check covers a result that lands after the view is
     * detached.
     */
    private void onFetchLookupsSuccess(Lookups lookups) {
        if (getView() != null) {
            getView().hideProgress();
        }


    }

    private void onFetchLookupsFailure(Throwable throwable) {
        getView().errorInitializationFailure(throwable.getMessage());
    }

    /**
     * Returns early when no view is attached, otherwise hides progress and sends the user to
     * login; the SuccessModel content is not read.
     */
    private void onAuthenticationSuccess(SuccessModel success) {
        if (getView() == null) return;
        getView().hideProgress();
        getView().navigateToLogin();



    }

    /**
     * Picks the message by exception type: 401 and 403 models show the message of their first
     * listed error, while the 500 model and any other throwable show the exception's own message.
     * For example, a 403 whose errors hold one entry with message m shows m.
     */
    private void onAuthenticationFailure(Throwable throwable) {
        if (throwable instanceof ErrorExceptionLoginModel.ErrorExceptionLogin401Model) {
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin401Model) throwable).getErrors().get(0).getMessage());
        }else if (throwable instanceof ErrorExceptionLoginModel.ErrorExceptionLogin500Model) {
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin500Model) throwable).getMessage());
        }else if (throwable instanceof ErrorExceptionLoginModel.ErrorExceptionLogin403Model) {
            getView().errorAuthenticationFailure(((ErrorExceptionLoginModel.ErrorExceptionLogin403Model) throwable).getErrors().get(0).getMessage());
        } else {
            getView().errorAuthenticationFailure(throwable.getMessage());
        }
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, and both report errorEmailRequired; otherwise
     * the regex decides.
     */
    private boolean hasValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            getView().errorEmailRequired();
            return false;
        } else if (!meetEmailPattern(email)) {
            getView().errorEmailPatternNotValid();
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null or zero-length array reports errorPasswordRequired before the pattern check, so
     * meetPasswordPattern never receives null.
     */
    private boolean hasValidPassword(char[] password) {
        if (password == null || password.length == 0) {
            getView().errorPasswordRequired();
            return false;
        } else if (!meetPasswordPattern(password)) {
            getView().errorPasswordPatternNotValid();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires only at least one character, so any array that passed the emptiness check in
     * hasValidPassword meets it.
     */
    private boolean meetPasswordPattern(char[] password) {
        return password.length >= 1;
    }

    private boolean meetEmailPattern(String email) {
        String regex = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
        // The pattern is compiled again on every call.
        return (Pattern.compile(regex).matcher(email)).matches();
    }

    /**
     * userLogin and its subscription are both dereferenced below, so neither may be null.
     */
    protected void updateFireBaseToken(UserLogin userLogin){

        // getInstanceId completes asynchronously. Passing the view as the activity scopes the
        // listener to it, so Play services remove the listener when that activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getView(),
                        instanceIdResult -> {
                            newToken = instanceIdResult.getToken();
                            Log.e("newToken", "token received");
                        });
        getFireBase = new GetFireBase();
        // Uses whatever newToken holds when this line runs; the listener above updates the field
        // only once the instance id arrives.
        getFireBase.setDeviceToken(newToken);
        // The receiver type is always the literal ANDROID.
        getFireBase.setReceiverType("ANDROID");
        getFireBase.setSubscriptionId(userLogin.getSubscription().getId());
        getFireBase.setUserId(userLogin.getId());

        headers = new HashMap<>();
        // The stored authorization token is sent after a lowercase bearer prefix.
        headers.put("Authorization", "bearer " + getPreference().getAuthorizationToken());

        // A new service proxy is created from the shared Retrofit client on each call.
        FireBaseApiService fireBaseApiService = RetrofitSignletone.getInstance().getClient().create(FireBaseApiService.class);

        // enqueue runs the request off the calling thread. Both callbacks only log, so the caller
        // is not told the outcome.
        fireBaseApiService.updateToken(getFireBase, headers)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() == true) {
                            Timber.d("ret fireBase updated #################################################");
                        }else {
                            // Reading the error body can throw IOException, which is printed and
                            // not passed on.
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
    }

}
