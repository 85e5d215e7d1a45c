/*
 * Creates DialogueStartTrip instances for Dagger. Each get call pulls a Context from the stored
 * provider and hands it to newInstance, so no instance is shared. create builds a factory around a
 * provider.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  public static DialogueStartTrip newInstance(Context context) {
    return new DialogueStartTrip(context);
  }
}
