/*
 * Dagger factory for the lookup country picker. get() builds the dialog with a provided context
 * and then fills its countryAdapter field with a provided CountryAdapter. Every call returns a new
 * dialog.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.CountryAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCountry_Factory implements Factory<DialogueCountry> {
  private final Provider<Context> activityProvider;

  private final Provider<CountryAdapter> countryAdapterProvider;

  public DialogueCountry_Factory(Provider<Context> activityProvider,
      Provider<CountryAdapter> countryAdapterProvider) {
    this.activityProvider = activityProvider;
    this.countryAdapterProvider = countryAdapterProvider;
  }

  @Override
  public DialogueCountry get() {
    DialogueCountry instance = newInstance(activityProvider.get());
    // The adapter must be in place before the caller invokes setParameters, which passes the
    // country list to it at once.
    DialogueCountry_MembersInjector.injectCountryAdapter(instance, countryAdapterProvider.get());
    return instance;
  }

  public static DialogueCountry_Factory create(Provider<Context> activityProvider,
      Provider<CountryAdapter> countryAdapterProvider) {
    return new DialogueCountry_Factory(activityProvider, countryAdapterProvider);
  }

  public static DialogueCountry newInstance(Context activity) {
    return new DialogueCountry(activity);
  }
}
