/*
 * Gives DialogueCity its CityAdapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectCityyAdapter, which writes the cityyAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.CityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueCity that already exists.
 */
public final class DialogueCity_MembersInjector implements MembersInjector<DialogueCity> {
  private final Provider<CityAdapter> cityyAdapterProvider;

  public DialogueCity_MembersInjector(Provider<CityAdapter> cityyAdapterProvider) {
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  public static MembersInjector<DialogueCity> create(Provider<CityAdapter> cityyAdapterProvider) {
    return new DialogueCity_MembersInjector(cityyAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueCity instance) {
    // get() runs on every call, so the provider's scope decides whether each dialogue gets a new
    // adapter.
    injectCityyAdapter(instance, cityyAdapterProvider.get());
  }

  public static void injectCityyAdapter(DialogueCity instance, CityAdapter cityyAdapter) {
    instance.cityyAdapter = cityyAdapter;
  }
}
