package com.fenlero.lms.settings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the Settings screen over the application graph; DaggerSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {

  void inject(SettingsActivity activity);
}
