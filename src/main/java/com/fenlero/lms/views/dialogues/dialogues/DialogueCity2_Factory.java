/*
 * Creates DialogueCity2 instances for Dagger in two steps. get first constructs a dialog from the
 * provided Context, then sets its City2Adapter field through DialogueCity2_MembersInjector. Each
 * call to get produces a new dialog and asks the adapter provider for its own value.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.City2Adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCity2_Factory implements Factory<DialogueCity2> {
  private final Provider<Context> activityProvider;

  private final Provider<City2Adapter> cityyAdapterProvider;

  public DialogueCity2_Factory(Provider<Context> activityProvider,
      Provider<City2Adapter> cityyAdapterProvider) {
    this.activityProvider = activityProvider;
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  @Override
  public DialogueCity2 get() {
    DialogueCity2 instance = newInstance(activityProvider.get());
    // The adapter field is filled right after construction and before the instance is returned.
    // The dialog's setParameters and onCreate both rely on it being set.
    DialogueCity2_MembersInjector.injectCityyAdapter(instance, cityyAdapterProvider.get());
    return instance;
  }

  public static DialogueCity2_Factory create(Provider<Context> activityProvider,
      Provider<City2Adapter> cityyAdapterProvider) {
    return new DialogueCity2_Factory(activityProvider, cityyAdapterProvider);
  }

  /**
   * Runs only the constructor and skips the adapter injection, so callers using this path must
   * inject cityyAdapter themselves.
   */
  public static DialogueCity2 newInstance(Context activity) {
    return new DialogueCity2(activity);
  }
}
