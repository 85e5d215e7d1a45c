/*
 * Keeps the injected preference and use case and a view set through setView. Each
 * Contract.Lifecycle callback is empty, so lifecycle calls change nothing and no state is carried
 * across recreation.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter of the subscription settings screen. The screen reads the plan, fees and invoices from the stored
 * login model through getPreference(); invoices are fetched by the screen.
 */
public class SubscriptionSettingsPresenter extends Presenter<SubscriptionSettingsFragment>
        implements SubscriptionSettingsContract.SubscriptionSettingsPresenter, Contract.Lifecycle {

    /**
     * Exposed through getPreference() so the screen can read the stored login model.
     */
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    /**
     * Package-private, and null until setView is called.
     */
    SubscriptionSettingsFragment view;

    @Inject
    Retrofit retrofit;

    @Inject
    public SubscriptionSettingsPresenter(LocalPreference preference,
                                    SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    /**
     * Overwrites any earlier view; passing null detaches it.
     */
    public void setView(SubscriptionSettingsFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * The Bundle hooks are empty, so no state is written or read.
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
