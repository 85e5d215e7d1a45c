package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * SubscriptionSettings graph over the application graph; DaggerSubscriptionSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = SubscriptionSettingsModule.class)
public interface SubscriptionSettingsComponent {

  void inject(SubscriptionSettingsFragment subscriptionSettingsFragment);
}
