package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * BillingSettings graph over the application graph; DaggerBillingSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = BillingSettingsModule.class)
public interface BillingSettingsComponent {

  void inject(BillingSettingsFragment billingSettingsFragment);
}
