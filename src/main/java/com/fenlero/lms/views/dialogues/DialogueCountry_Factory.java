/*
 * Dagger factory for DialogueCountry that first constructs the dialog from the Context provider
 * and then injects countryAdapter from the adapter provider. That order is forced, since the field
 * can only be set on an existing instance. Skipping injection, as newInstance does, leaves
 * countryAdapter null, and setParameters and onCreate then fail.
 */
package com.fenlero.lms.views.dialogues;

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
    // Each get() asks the provider for an adapter, so whether dialogs share one depends on what
    // the provider returns.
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
