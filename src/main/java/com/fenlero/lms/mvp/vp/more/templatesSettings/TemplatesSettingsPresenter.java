/*
 * Loads a user's route and load templates and removes single templates through two use cases.
 * Their results are switched onto the Android main thread before they reach the fragment given to
 * setView. Each subscription is added to one CompositeDisposable that destroy clears, which
 * cancels requests still in flight. Every callback returns early while no view is set, so setView
 * must come before requests whose outcome should show. Token errors send the user to login through
 * the hosting HomeActivity, and the lifecycle methods other than destroy do nothing.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter of the templates settings screen: loads the user's route and load templates and
 * removes one of them. Results go to the fragment given to setView.
 */
public class TemplatesSettingsPresenter extends Presenter<TemplatesSettingsFragment>
        implements TemplatesSettingsContract.TemplatesSettingsPresenter, Contract.Lifecycle {

    /**
     * Source of the stored login JSON that getUserLogin parses.
     */
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    private final TemplatesLoadsUseCase templatesLoadsUseCase;
    private final TemplatesRoutesUseCase templatesRoutesUseCase;
    /**
     * Holds every request's subscription. clear in destroy cancels them but leaves the container
     * usable, so requests started afterwards are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setView. All callbacks check it first, so a request finishing with no view
     * attached has no effect.
     */
    TemplatesSettingsFragment view;
    /**
     * Last value parsed by getUserLogin; nothing else in this class assigns it.
     */
    UserLogin userLogin;

    /**
     * Set after construction by TemplatesSettingsPresenter_MembersInjector, not through the
     * constructor.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public TemplatesSettingsPresenter(LocalPreference preference,
                                      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase,
                                      TemplatesLoadsUseCase templatesLoadsUseCase,
                                      TemplatesRoutesUseCase templatesRoutesUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
        this.templatesLoadsUseCase = templatesLoadsUseCase;
        this.templatesRoutesUseCase = templatesRoutesUseCase;
    }

    public void setView(TemplatesSettingsFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Parses the stored login JSON on every call and keeps the result in userLogin.
     */
    public UserLogin getUserLogin() {
        return userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
    }

    @Override
    public void getAvailableTemplatesRoutes(GetTemplate getTemplate) {
        // Progress is shown only when a view is attached, but the request runs either way.
        if (view != null) {
            view.showProgress();
        }
        // observeOn moves the result to the main thread before onSuccessRoutes or onFailure touch
        // the view.
        disposables.add(templatesRoutesUseCase.execute(getTemplate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessRoutes, this::onFailure));
    }

    @Override
    public void getAvailableTemplatesLoads(GetTemplate getTemplate) {
        if (view != null) {
            view.showProgress();
        }
        // Same pipeline as the routes request. Failures share onFailure, so the view cannot tell
        // which list failed.
        disposables.add(templatesLoadsUseCase.execute(getTemplate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessLoads, this::onFailure));
    }

    @Override
    public void removeTemplatesRoute(GetTemplate getTemplate, String templateId) {
        if (view != null) {
            view.showProgress();
        }
        // Route and load removals share onRemoved and onRemoveFailure, so the view gets the same
        // calls for either kind.
        disposables.add(templatesRoutesUseCase.remove(getTemplate, templateId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemoved, this::onRemoveFailure));
    }

    @Override
    public void removeTemplatesLoads(GetTemplate getTemplate, String templateId) {
        if (view != null) {
            view.showProgress();
        }
        disposables.add(templatesLoadsUseCase.remove(getTemplate, templateId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemoved, this::onRemoveFailure));
    }

    public void onSuccessRoutes(List<SendTemplatesRoutes> templatesRoutes) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.renderTemplatesRoutes(templatesRoutes);
    }

    public void onSuccessLoads(List<SendTemplatesLoads> templatesLoads) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.renderTemplatesLoads(templatesLoads);
    }

    /**
     * A token error sends the user to login; any other error is reported to the view.
     */
    public void onFailure(Throwable error) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        // The generic error is shown for every failure, a token error included, before the login
        // redirect below.
        view.errorSearchFailure();
        // The cast needs the fragment to be hosted by HomeActivity; any other activity throws
        // ClassCastException here.
        if (error instanceof ErrorExceptionTokenModel) {
            ((HomeActivity) view.getActivity()).navigateToLogin();
        }
    }

    public void onRemoved(SendSuccessAddModel sendSuccessAddModel) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.removedSuccess(sendSuccessAddModel.getMessage());
    }

    public void onRemoveFailure(Throwable error) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        // A token error goes to login and returns before removedError; any other error shows its
        // own message text.
        if (error instanceof ErrorExceptionTokenModel) {
            ((HomeActivity) view.getActivity()).navigateToLogin();
            return;
        }
        view.removedError(error.getMessage());
    }

    @Override
    public void initialize(Bundle state) {}

    @Override
    public void saveInstance(Bundle state) {}

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Disposes all pending subscriptions, so results arriving after destroy reach no callback.
        disposables.clear();
    }

    @Override
    public void updateConfiguration(Configuration configuration) {}
}
