/*
 * Builds DialogueLicenseCountry instances for Dagger. get constructs the dialog from the provided
 * Context and then injects its CountryLicenseAdapter field. Both values come from their providers
 * on every call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Construction precedes injection because the adapter is a field of the built dialog, not a
    // constructor argument.
    DialogueLicenseCountry instance = newInstance(activityProvider.get());
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, countryAdapterProvider.get());
    return instance;
  }

  public static DialogueLicenseCountry_Factory create(Provider<Context> activityProvider,
      Provider<CountryLicenseAdapter> countryAdapterProvider) {
    return new DialogueLicenseCountry_Factory(activityProvider, countryAdapterProvider);
  }

  /**
   * The returned dialog lacks its adapter and needs member injection before onCreate runs.
   */
  public static DialogueLicenseCountry newInstance(Context context) {
    return new DialogueLicenseCountry(context);
  }
}
