/*
 * Supplies DialogueCapacity for dependency injection by constructing it with the Context from the
 * provider. Each get returns a new dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCapacity_Factory implements Factory<DialogueCapacity> {

  private final Provider<Context> activityProvider;

  public DialogueCapacity_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCapacity get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCapacity_Factory create(Provider<Context> activityProvider) {
    return new DialogueCapacity_Factory(activityProvider);
  }

  /**
   * Constructs the dialog from an explicit Context, bypassing the provider.
   */
  public static DialogueCapacity newInstance(Context activity) {
    return new DialogueCapacity(activity);
  }
}
