/*
 * Dagger factory for DialogueLicenseCountry that builds the dialog from a provided Context and
 * then injects its countryAdapter field.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.CountryLicenseAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueLicenseCountry_Factory implements Factory<DialogueLicenseCountry> {
  private final Provider<Context> activityProvider;

  private final Provider<CountryLicenseAdapter> countryAdapterProvider;

  public DialogueLicenseCountry_Factory(Provider<Context> activityProvider,
      Provider<CountryLicenseAdapter> countryAdapterProvider) {
    this.activityProvider = activityProvider;
    this.countryAdapterProvider = countryAdapterProvider;
  }

  @Override
  public DialogueLicenseCountry get() {
    // Creation takes two steps: the constructor runs with countryAdapter still null, and the
    // injector fills it before the instance is returned. Both providers are queried on every
    // get().
    DialogueLicenseCountry instance = newInstance(activityProvider.get());
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, countryAdapterProvider.get());
    return instance;
  }

  public static DialogueLicenseCountry_Factory create(Provider<Context> activityProvider,
      Provider<CountryLicenseAdapter> countryAdapterProvider) {
    return new DialogueLicenseCountry_Factory(activityProvider, countryAdapterProvider);
  }

  /**
   * Builds the dialog alone, so the caller must supply countryAdapter before onCreate or
   * setParameters use it.
   */
  public static DialogueLicenseCountry newInstance(Context context) {
    return new DialogueLicenseCountry(context);
  }
}
