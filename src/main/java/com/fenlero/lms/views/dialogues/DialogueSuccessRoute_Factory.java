/*
 * Supplies a new DialogueSuccessRoute for Dagger on each get(), built from the provided Context;
 * the dialog has no fields to inject.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueSuccessRoute_Factory implements Factory<DialogueSuccessRoute> {
  private final Provider<Context> activityProvider;

  public DialogueSuccessRoute_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueSuccessRoute get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueSuccessRoute_Factory create(Provider<Context> activityProvider) {
    return new DialogueSuccessRoute_Factory(activityProvider);
  }

  /**
   * Constructs the dialog directly, for callers that already hold a Context.
   */
  public static DialogueSuccessRoute newInstance(Context activity) {
    return new DialogueSuccessRoute(activity);
  }
}
