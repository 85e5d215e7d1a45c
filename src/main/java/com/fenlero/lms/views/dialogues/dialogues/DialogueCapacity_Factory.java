/*
 * Creates DialogueCapacity instances for Dagger. get takes a Context from the stored provider and
 * constructs a new dialog on every call. create wraps a provider in a factory, and newInstance
 * builds a dialog from a Context the caller already has.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  public static DialogueCapacity newInstance(Context activity) {
    return new DialogueCapacity(activity);
  }
}
