/*
 * Supplies a new DialogueStartTrip for Dagger on each get(), built from the provided Context with
 * no field injection.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueStartTrip_Factory implements Factory<DialogueStartTrip> {
  private final Provider<Context> activityProvider;

  public DialogueStartTrip_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueStartTrip get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueStartTrip_Factory create(Provider<Context> activityProvider) {
    return new DialogueStartTrip_Factory(activityProvider);
  }

  /**
   * Constructs the dialog directly from a given Context, just as get() does.
   */
  public static DialogueStartTrip newInstance(Context activity) {
    return new DialogueStartTrip(activity);
  }
}
