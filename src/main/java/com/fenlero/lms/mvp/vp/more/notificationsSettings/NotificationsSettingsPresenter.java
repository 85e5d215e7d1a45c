/*
 * Loads and saves the user's notification settings for a settings fragment over HTTP. setView must
 * be called before either request, and the fragment's activity must be a HomeActivity, because
 * both requests take their bearer header from it and report results through its dialogs. Each
 * request shows progress, reads the user id from the stored login JSON and enqueues an
 * asynchronous Retrofit call. The callbacks then render the settings or show a dialog. The
 * lifecycle callbacks do no work.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SettingsApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentNotificationsSettings;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationsSettingsPresenter extends Presenter<NotificationsSettingsFragment> implements NotificationsSettingsContract.NotificationsSettingsPresenter,
        Contract.Lifecycle {
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    @Inject
    Retrofit retrofit;
    /**
     * Set through setView and read again inside the callbacks, which run after the call completes,
     * when the field may be null or the fragment may have no activity.
     */
    NotificationsSettingsFragment view;
    /**
     * Holds the login most recently parsed by getUserId; each call overwrites it.
     */
    UserLogin userLogin;

    @Inject
    public NotificationsSettingsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public void setView(NotificationsSettingsFragment view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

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
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    /**
     * Parses the login JSON from LocalPreference with Gson on every call and returns the id as
     * text; for example, an id of 42 yields "42", which both requests send as the user id.
     */
    protected String getUserId() {
        this.userLogin = new Gson().fromJson(this.preference.getLoginModel(), UserLogin.class);
        return String.valueOf(this.userLogin.getId());
    }

    @Override
    public void loadNotificationSettings() {
        if (this.view != null) this.view.showProgress();
        // The header and user id are evaluated now on the calling thread; only the HTTP exchange
        // runs asynchronously through enqueue.
        RetrofitSignletone.getInstance().getClient()
                .create(SettingsApiService.class)
                .loadNotificationsSettings(((HomeActivity) this.view.getActivity()).getHeadersBearer(),getUserId())
                .enqueue(new Callback<SentNotificationsSettings>() {
                    @Override
                    public void onResponse(Call<SentNotificationsSettings> call, Response<SentNotificationsSettings> response) {
                        // Returning early here skips all UI work, including hideProgress, when the
                        // fragment or its activity is gone by the time the response arrives.
                        if (NotificationsSettingsPresenter.this.view == null || NotificationsSettingsPresenter.this.view.getActivity() == null) return;
                        if (NotificationsSettingsPresenter.this.view != null) NotificationsSettingsPresenter.this.view.hideProgress();
                        if (response.isSuccessful()) {
                            view.renderNotificationSettings(response.body());
                        } else {
                            // For an error status, the raw error body text goes to the activity's
                            // error dialog. Reading that body can throw IOException, which is
                            // printed to the stack trace.
                            try {
                                ((HomeActivity) NotificationsSettingsPresenter.this.view.getActivity()).ShowErrorDialogue(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SentNotificationsSettings> call, Throwable t) {
                        // A failed load only hides progress; unlike the update request, it shows
                        // no dialog.
                        if (NotificationsSettingsPresenter.this.view != null) NotificationsSettingsPresenter.this.view.hideProgress();
                    }
                });
    }

    /**
     * Sends the edited settings and the user id to the update endpoint. On success it shows the
     * success_notifications string in a success dialog, on an error status it shows the error
     * body, and on failure it shows the throwable's message.
     */
    @Override
    public void setLoadNotificationSettings(GetNotificationsSettings GetNotificationsSettings) {
        if (this.view != null) this.view.showProgress();
        RetrofitSignletone.getInstance().getClient()
                .create(SettingsApiService.class)
                .updateNotificationsSettings(((HomeActivity) this.view.getActivity()).getHeadersBearer(),GetNotificationsSettings,getUserId())
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (NotificationsSettingsPresenter.this.view == null || NotificationsSettingsPresenter.this.view.getActivity() == null) return;
                        if (NotificationsSettingsPresenter.this.view != null) NotificationsSettingsPresenter.this.view.hideProgress();
                        if (response.isSuccessful()) {
                            // The success dialog takes a callback; this one is empty, so
                            // confirming the dialog triggers nothing further here.
                            Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                    // nothing to do when the success dialog is confirmed
                                }
                            };
                            ((HomeActivity) NotificationsSettingsPresenter.this.view.getActivity()).ShowSuccessDialogue(((HomeActivity) NotificationsSettingsPresenter.this.view.getActivity()).getResources().getString(R.string.success_notifications),run);

                        } else {
                            try {
                                ((HomeActivity) NotificationsSettingsPresenter.this.view.getActivity()).ShowErrorDialogue(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        // Uses the same early return as onResponse. Past it, the message falls
                        // back to toString when getMessage is null, so the dialog never receives
                        // null text.
                        if (NotificationsSettingsPresenter.this.view == null || NotificationsSettingsPresenter.this.view.getActivity() == null) return;
                        if (NotificationsSettingsPresenter.this.view != null) NotificationsSettingsPresenter.this.view.hideProgress();
                        ((HomeActivity) NotificationsSettingsPresenter.this.view.getActivity()).ShowErrorDialogue(t.getMessage() != null ? t.getMessage() : t.toString());
                    }
                });

    }

    // region render
    public void renderFreights(SentNotificationsSettings settings) {
        // Hands already-loaded settings straight to the fragment, the same call that a successful
        // load makes.
        view.renderNotificationSettings(settings);
    }
    // endregion
}
