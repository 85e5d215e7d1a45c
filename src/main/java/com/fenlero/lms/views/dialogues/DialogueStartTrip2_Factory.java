/*
 * Supplies a new DialogueStartTrip2 for Dagger on each get(), built from the provided Context with
 * no fields to inject.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueStartTrip2_Factory implements Factory<DialogueStartTrip2> {
  private final Provider<Context> activityProvider;

  public DialogueStartTrip2_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueStartTrip2 get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueStartTrip2_Factory create(Provider<Context> activityProvider) {
    return new DialogueStartTrip2_Factory(activityProvider);
  }

  /**
   * Constructs the dialog directly from an explicit Context, in the same way as get().
   */
  public static DialogueStartTrip2 newInstance(Context activity) {
    return new DialogueStartTrip2(activity);
  }
}
