/*
 * Keeps the injected preference and use case and a view handed over through setView. Every
 * Contract.Lifecycle callback is empty, so lifecycle calls have no effect here and no state is
 * saved or restored.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter of the billing settings screen. The screen reads the billing settings from the stored
 * login model through getPreference(); there is no server call.
 */
public class BillingSettingsPresenter extends Presenter<BillingSettingsFragment>
        implements BillingSettingsContract.BillingSettingsPresenter, Contract.Lifecycle {

    /**
     * Shared with the screen through getPreference().
     */
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    /**
     * Package-private, and null until setView is called.
     */
    BillingSettingsFragment view;

    @Inject
    Retrofit retrofit;

    @Inject
    public BillingSettingsPresenter(LocalPreference preference,
                                    SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    /**
     * Replaces any earlier view; passing null detaches it.
     */
    public void setView(BillingSettingsFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Both Bundle hooks are empty, so nothing survives recreation through this presenter.
     */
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
    public void destroy() {}

    @Override
    public void updateConfiguration(Configuration configuration) {}
}
