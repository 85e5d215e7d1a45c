/*
 * Loads the subscriber's profile for the profile screen and keeps a saved copy of it. getProfile
 * decodes the stored login JSON with Gson to get the subscription id and runs the use case. The
 * result reaches onGetProfileSuccess or onGetProfileFailure. Both paths go through
 * renderProfileData, which writes the profile back into LocalPreference as JSON and then gives it
 * to the view. setView must be called before results arrive, or they are dropped. destroy disposes
 * the pending request; the other lifecycle callbacks do nothing.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter. In charge of everything related to the profile screen
 */
public class ProfilePresenter extends Presenter<ProfileFragment> implements ProfileContract.ProfilePresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final ProfileBySubscriberIdUseCase profileUseCase;
    @Inject
    Retrofit retrofit;
    /**
     * Set by setView. The result callbacks return early while it is null.
     */
    ProfileFragment view;
    /**
     * Starts as the injected instance and is replaced only by setLookups or by a non-null lookup
     * result.
     */
    private Lookups lookups;
    /**
     * Only the latest subscription is kept, so calling getProfile twice leaves destroy able to
     * cancel only the second request.
     */
    private Disposable profileDisposable;

    @Inject
    public ProfilePresenter(LocalPreference pref, ProfileBySubscriberIdUseCase mUseCase, Lookups lkups) {
        preference = pref;
        profileUseCase = mUseCase;
        lookups = lkups;
    }

    public void setView(ProfileFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Progress is hidden even when the result is null, but a null result leaves the previous
     * lookups in place and does not reload the profile.
     */
    private void onLookupSuccess(Lookups _lookups) {
        view.hideProgress();
        if (_lookups == null) return;
        lookups = _lookups;
        view.loadProfileData();
    }

    public void onGetProfileSuccess(SendProfileModel sendProfileModel) {

        // Without a view the profile is neither shown nor saved into the preference.
        if (view == null) return;

        view.hideProgress();
        renderProfileData(sendProfileModel);
        view.successSearch();
    }

    public void onGetProfileFailure(Throwable t) throws IOException {
        t.printStackTrace();

        if (view == null) return;

        // Renders null on the activity's UI thread, which clears the shown profile and overwrites
        // the stored subscription model. Because it is posted, it may run after the hideProgress
        // call below.
        view.getActivity().runOnUiThread(() -> renderProfileData(null));

        view.hideProgress();

        // All four listed error types show the same search-failure message. Any other throwable
        // only hides the progress view.
        if (t instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (t instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (t instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (t instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    private void onFetchLookupsFailure(Throwable throwable) {
    }

    @Override
    public void getProfile() {

        if (view != null)
            view.showProgress();

        // The request id is the subscription id of the stored login, turned into a string (for
        // example 42 becomes "42"). The disposable is kept so destroy can cancel the call.
        profileDisposable = profileUseCase.execute(new GetProfileBySubscriberId.Builder().id(String.valueOf(getUser().getSubscription().getId())).create())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGetProfileSuccess, this::onGetProfileFailure);
    }

    public UserLogin getUser() {
        return map(preference.getLoginModel());
    }

    public Lookups getLookups() {
        return lookups;
    }

    public void setLookups(Lookups _lookups) {
        lookups = _lookups;
    }

    /**
     * Decodes login JSON into a UserLogin. The value returned comes from the class-based fromJson
     * call.
     */
    public UserLogin map(String json) {
        Type userType = new TypeToken<UserLogin>() {
        }.getType();

        UserLogin user = new Gson().fromJson(json, userType);

        return new Gson().fromJson(json, UserLogin.class);
    }

    /**
     * Decodes JSON the same way as map and returns the class-based result.
     */
    public UserLogin mapUser(String json) {
        Type userType = new TypeToken<UserLogin>() {
        }.getType();

        UserLogin user = new Gson().fromJson(json, userType);

        return new Gson().fromJson(json, UserLogin.class);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void renderProfileData(SendProfileModel sendProfileModel) {
        // The profile is saved before rendering, so the stored copy matches what the view is
        // given. Callers must make sure view is non-null.
        preference.setSubscriptionModel(new Gson().toJson(sendProfileModel));
        view.renderProfile(sendProfileModel);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }

    @Override
    public void destroy() {
        // The null check covers a presenter that was destroyed before getProfile was ever called.
        if (profileDisposable != null) profileDisposable.dispose();
    }
}
