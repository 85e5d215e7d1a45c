/*
 * Wires a SettingsActivity to its presenter. The Builder collects a SettingsModule and an
 * LmsComponent, and build() rejects a missing one. Each inject call then asks the module for a
 * SettingsPresenter built from the LmsComponent's local preference and stores it in the activity's
 * presenter member. Nothing is cached here, so every injection builds a new presenter.
 */
package com.fenlero.lms.settings;

import com.fenlero.lms.application.LmsComponent;
import com.cynevex.support.android.device.mvp.ui.BasePreferenceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements SettingsComponent {
  private final DaggerSettingsComponent settingsComponent = this;

  private final SettingsModule settingsModule;

  private final LmsComponent lmsComponent;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      LmsComponent lmsComponentParam) {
    this.settingsModule = settingsModuleParam;
    this.lmsComponent = lmsComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsPresenter settingsPresenter() {
    // The preference is fetched from lmsComponent on every call, and a null from it throws here
    // before the module is reached.
    return SettingsModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(settingsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BasePreferenceActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public SettingsComponent build() {
      // build() throws IllegalStateException naming the class if either setter was never called;
      // the setters themselves already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerSettingsComponent(settingsModule, lmsComponent);
    }
  }
}
