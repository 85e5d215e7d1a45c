/*
 * Dagger factory for DialogueErrorRoute that needs only a Context. get() reads the provider each
 * time and builds a new dialog, with no fields left to inject.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueErrorRoute_Factory implements Factory<DialogueErrorRoute> {
  private final Provider<Context> activityProvider;

  public DialogueErrorRoute_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueErrorRoute get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueErrorRoute_Factory create(Provider<Context> activityProvider) {
    return new DialogueErrorRoute_Factory(activityProvider);
  }

  /**
   * Builds the dialog directly from a Context, bypassing the provider.
   */
  public static DialogueErrorRoute newInstance(Context activity) {
    return new DialogueErrorRoute(activity);
  }
}
