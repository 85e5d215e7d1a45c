/*
 * Creates DialogueCity instances for Dagger. get constructs a dialog from the provided Context,
 * then sets its CityAdapter field through DialogueCity_MembersInjector before returning it. Each
 * call to get builds a new dialog and asks the adapter provider for its own value.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.CityAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCity_Factory implements Factory<DialogueCity> {
  private final Provider<Context> activityProvider;

  private final Provider<CityAdapter> cityyAdapterProvider;

  public DialogueCity_Factory(Provider<Context> activityProvider,
      Provider<CityAdapter> cityyAdapterProvider) {
    this.activityProvider = activityProvider;
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  @Override
  public DialogueCity get() {
    DialogueCity instance = newInstance(activityProvider.get());
    // The adapter must be in place before the dialog's setParameters or onCreate run, since both
    // use it without a null check.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityyAdapterProvider.get());
    return instance;
  }

  public static DialogueCity_Factory create(Provider<Context> activityProvider,
      Provider<CityAdapter> cityyAdapterProvider) {
    return new DialogueCity_Factory(activityProvider, cityyAdapterProvider);
  }

  /**
   * Constructs the dialog only; the cityyAdapter field stays unset until someone injects it.
   */
  public static DialogueCity newInstance(Context activity) {
    return new DialogueCity(activity);
  }
}
