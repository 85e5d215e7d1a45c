/*
 * Dagger factory for the server-country picker. get() constructs the dialog with a context from
 * the provider, then injects the Country2Adapter into its field before returning it. Each call
 * yields a new dialog and asks the adapter provider again.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.Country2Adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCountry2_Factory implements Factory<DialogueCountry2> {
  private final Provider<Context> activityProvider;

  private final Provider<Country2Adapter> countryAdapterProvider;

  public DialogueCountry2_Factory(Provider<Context> activityProvider,
      Provider<Country2Adapter> countryAdapterProvider) {
    this.activityProvider = activityProvider;
    this.countryAdapterProvider = countryAdapterProvider;
  }

  @Override
  public DialogueCountry2 get() {
    DialogueCountry2 instance = newInstance(activityProvider.get());
    // The adapter has to be injected here, before setParameters, because setParameters uses it
    // straight away.
    DialogueCountry2_MembersInjector.injectCountryAdapter(instance, countryAdapterProvider.get());
    return instance;
  }

  public static DialogueCountry2_Factory create(Provider<Context> activityProvider,
      Provider<Country2Adapter> countryAdapterProvider) {
    return new DialogueCountry2_Factory(activityProvider, countryAdapterProvider);
  }

  public static DialogueCountry2 newInstance(Context activity) {
    return new DialogueCountry2(activity);
  }
}
