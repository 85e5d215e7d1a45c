/*
 * Gives DialogueLicenseCountry a CountryLicenseAdapter. injectMembers asks the stored Provider for
 * an adapter and passes it to injectCountryAdapter, which writes the countryAdapter field. create
 * only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.CountryLicenseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueLicenseCountry that already exists.
 */
public final class DialogueLicenseCountry_MembersInjector implements MembersInjector<DialogueLicenseCountry> {
  private final Provider<CountryLicenseAdapter> countryAdapterProvider;

  public DialogueLicenseCountry_MembersInjector(Provider<CountryLicenseAdapter> countryAdapterProvider) {
    this.countryAdapterProvider = countryAdapterProvider;
  }

  public static MembersInjector<DialogueLicenseCountry> create(Provider<CountryLicenseAdapter> countryAdapterProvider) {
    return new DialogueLicenseCountry_MembersInjector(countryAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueLicenseCountry instance) {
    // get() runs on every call, so whether two dialogues share an adapter depends on the
    // provider's scope.
    injectCountryAdapter(instance, countryAdapterProvider.get());
  }

  public static void injectCountryAdapter(DialogueLicenseCountry instance, CountryLicenseAdapter countryAdapter) {
    instance.countryAdapter = countryAdapter;
  }
}
