/*
 * Dagger factory for DialogueAssignFromSavedLoads: get() asks the held Context provider for a
 * context on each call and hands it to newInstance, so every call builds a separate dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignFromSavedLoads_Factory implements Factory<DialogueAssignFromSavedLoads> {
  private final Provider<Context> activityProvider;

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

  /**
   * Builds the dialog straight from a given context; setParameters still has to be called before
   * it is shown.
   */
  public static DialogueAssignFromSavedLoads newInstance(Context activity) {
    return new DialogueAssignFromSavedLoads(activity);
  }
}
