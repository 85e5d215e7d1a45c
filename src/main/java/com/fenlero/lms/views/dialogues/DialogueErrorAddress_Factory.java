/*
 * Dagger factory for DialogueErrorAddress. Each get() reads a Context from the provider and passes
 * it to the constructor, the same way newInstance does for callers without a provider.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueErrorAddress_Factory implements Factory<DialogueErrorAddress> {
  private final Provider<Context> activityProvider;

  public DialogueErrorAddress_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueErrorAddress get() {
    return newInstance(activityProvider.get());
  }

  /**
   * create only wraps the provider; the Context is read later, on every get().
   */
  public static DialogueErrorAddress_Factory create(Provider<Context> activityProvider) {
    return new DialogueErrorAddress_Factory(activityProvider);
  }

  public static DialogueErrorAddress newInstance(Context activity) {
    return new DialogueErrorAddress(activity);
  }
}
