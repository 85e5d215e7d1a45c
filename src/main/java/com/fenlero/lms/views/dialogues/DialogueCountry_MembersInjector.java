/*
 * Gives DialogueCountry its CountryAdapter. injectMembers asks the stored Provider for an adapter
 * and passes it to injectCountryAdapter, which writes the countryAdapter field. create only wraps
 * the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.CountryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueCountry that already exists.
 */
public final class DialogueCountry_MembersInjector implements MembersInjector<DialogueCountry> {
  private final Provider<CountryAdapter> countryAdapterProvider;

  public DialogueCountry_MembersInjector(Provider<CountryAdapter> countryAdapterProvider) {
    this.countryAdapterProvider = countryAdapterProvider;
  }

  public static MembersInjector<DialogueCountry> create(Provider<CountryAdapter> countryAdapterProvider) {
    return new DialogueCountry_MembersInjector(countryAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueCountry instance) {
    injectCountryAdapter(instance, countryAdapterProvider.get());
  }

  /**
   * A direct write, so countryAdapter must be non-private and reachable from this package.
   */
  public static void injectCountryAdapter(DialogueCountry instance, CountryAdapter countryAdapter) {
    instance.countryAdapter = countryAdapter;
  }
}
