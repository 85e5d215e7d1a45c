/*
 * Creates DialogueStartTrip2 instances for Dagger. get asks the held provider for a Context on
 * each call and passes it to newInstance, so every call builds a new dialog. create wraps a
 * provider in a factory.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  public static DialogueStartTrip2 newInstance(Context context) {
    return new DialogueStartTrip2(context);
  }
}
