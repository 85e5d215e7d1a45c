/*
 * Supplies DialogueAssignFromSavedLoads instances for dependency injection, building a new dialog
 * from the provided Context on each get(). create wraps a provider, and newInstance constructs a
 * dialog directly from a Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignFromSavedLoads_Factory implements Factory<DialogueAssignFromSavedLoads> {
  private final Provider<Context> activityProvider;

  /**
   * The Context provider is queried again on every get().
   */
  public DialogueAssignFromSavedLoads_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAssignFromSavedLoads get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAssignFromSavedLoads_Factory create(Provider<Context> activityProvider) {
    return new DialogueAssignFromSavedLoads_Factory(activityProvider);
  }

  public static DialogueAssignFromSavedLoads newInstance(Context context) {
    return new DialogueAssignFromSavedLoads(context);
  }
}
