package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * AccountSettings graph over the application graph; DaggerAccountSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AccountSettingsModule.class)
public interface AccountSettingsComponent {

  void inject(AccountSettingsFragment accountSettingsFragment);
}
