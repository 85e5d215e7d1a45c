/*
 * Gives DialogueCity2 its City2Adapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectCityyAdapter, which writes the cityyAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.City2Adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueCity2 that already exists.
 */
public final class DialogueCity2_MembersInjector implements MembersInjector<DialogueCity2> {
  private final Provider<City2Adapter> cityyAdapterProvider;

  public DialogueCity2_MembersInjector(Provider<City2Adapter> cityyAdapterProvider) {
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  public static MembersInjector<DialogueCity2> create(Provider<City2Adapter> cityyAdapterProvider) {
    return new DialogueCity2_MembersInjector(cityyAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueCity2 instance) {
    injectCityyAdapter(instance, cityyAdapterProvider.get());
  }

  public static void injectCityyAdapter(DialogueCity2 instance, City2Adapter cityyAdapter) {
    // A plain field write, so cityyAdapter must stay non-private and in this package.
    instance.cityyAdapter = cityyAdapter;
  }
}
