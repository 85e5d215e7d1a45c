/*
 * Gives DialogueCountry2 its Country2Adapter. injectMembers asks the stored Provider for an
 * adapter and passes it to injectCountryAdapter, which writes the countryAdapter field. create
 * only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.Country2Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueCountry2 that already exists.
 */
public final class DialogueCountry2_MembersInjector implements MembersInjector<DialogueCountry2> {
  private final Provider<Country2Adapter> countryAdapterProvider;

  public DialogueCountry2_MembersInjector(Provider<Country2Adapter> countryAdapterProvider) {
    this.countryAdapterProvider = countryAdapterProvider;
  }

  public static MembersInjector<DialogueCountry2> create(Provider<Country2Adapter> countryAdapterProvider) {
    return new DialogueCountry2_MembersInjector(countryAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueCountry2 instance) {
    injectCountryAdapter(instance, countryAdapterProvider.get());
  }

  /**
   * Callers that already hold an adapter can use this static method directly and skip the
   * provider.
   */
  public static void injectCountryAdapter(DialogueCountry2 instance, Country2Adapter countryAdapter) {
    instance.countryAdapter = countryAdapter;
  }
}
