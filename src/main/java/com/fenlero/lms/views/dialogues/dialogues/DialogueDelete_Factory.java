/*
 * Dagger factory for the delete confirmation dialog. get() passes a context from the provider to
 * the constructor and returns a new dialog each time, with no field injection.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueDelete_Factory implements Factory<DialogueDelete> {
  private final Provider<Context> activityProvider;

  public DialogueDelete_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueDelete get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueDelete_Factory create(Provider<Context> activityProvider) {
    return new DialogueDelete_Factory(activityProvider);
  }

  /**
   * Can be called without a factory instance when a context is already at hand.
   */
  public static DialogueDelete newInstance(Context activity) {
    return new DialogueDelete(activity);
  }
}
