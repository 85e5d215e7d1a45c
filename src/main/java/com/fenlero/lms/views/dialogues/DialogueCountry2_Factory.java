/*
 * Dagger factory for DialogueCountry2. get() constructs the dialog from the provider's Context,
 * then injects its countryAdapter field from the second provider, and returns a new dialog on each
 * call. newInstance does only the construction, so a dialog made that way has a null
 * countryAdapter until injected, and setParameters or onCreate would fail on it.
 */
package com.fenlero.lms.views.dialogues;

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
    // Field injection needs an existing instance, so it must follow construction.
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
