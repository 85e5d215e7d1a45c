/*
 * Builds DialogueAssignInsideOutsideFromAddLoad instances for Dagger. get() takes a Context from
 * the provider on each call and passes it to the constructor, so every call produces a new dialog
 * rather than a shared one.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignInsideOutsideFromAddLoad_Factory implements Factory<DialogueAssignInsideOutsideFromAddLoad> {
  private final Provider<Context> activityProvider;

  public DialogueAssignInsideOutsideFromAddLoad_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAssignInsideOutsideFromAddLoad get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAssignInsideOutsideFromAddLoad_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueAssignInsideOutsideFromAddLoad_Factory(activityProvider);
  }

  /**
   * Lets the dialog be built from a Context directly, without a Provider.
   */
  public static DialogueAssignInsideOutsideFromAddLoad newInstance(Context context) {
    return new DialogueAssignInsideOutsideFromAddLoad(context);
  }
}
