/*
 * Supplies DialogueAssignInsideOutsideFromLoadDetails instances for Dagger injection. get()
 * fetches a Context from activityProvider each time and hands it to newInstance, which calls the
 * constructor, so each call returns a separate dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignInsideOutsideFromLoadDetails_Factory implements Factory<DialogueAssignInsideOutsideFromLoadDetails> {
  private final Provider<Context> activityProvider;

  public DialogueAssignInsideOutsideFromLoadDetails_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAssignInsideOutsideFromLoadDetails get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static DialogueAssignInsideOutsideFromLoadDetails_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueAssignInsideOutsideFromLoadDetails_Factory(activityProvider);
  }

  public static DialogueAssignInsideOutsideFromLoadDetails newInstance(Context context) {
    return new DialogueAssignInsideOutsideFromLoadDetails(context);
  }
}
