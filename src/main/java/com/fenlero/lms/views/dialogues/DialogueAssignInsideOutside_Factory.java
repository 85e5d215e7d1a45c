/*
 * Dagger factory for DialogueAssignInsideOutside. Each get() pulls a Context from the provider and
 * constructs a fresh dialog with it.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignInsideOutside_Factory implements Factory<DialogueAssignInsideOutside> {
  private final Provider<Context> activityProvider;

  public DialogueAssignInsideOutside_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAssignInsideOutside get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAssignInsideOutside_Factory create(Provider<Context> activityProvider) {
    return new DialogueAssignInsideOutside_Factory(activityProvider);
  }

  /**
   * Builds the dialog straight from a Context, bypassing the provider.
   */
  public static DialogueAssignInsideOutside newInstance(Context context) {
    return new DialogueAssignInsideOutside(context);
  }
}
