/*
 * Dagger factory for DialogueAddTruck: get() asks the stored Context provider for a context on
 * each call and passes it to newInstance, so every call builds a new dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddTruck_Factory implements Factory<DialogueAddTruck> {
  private final Provider<Context> activityProvider;

  public DialogueAddTruck_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAddTruck get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAddTruck_Factory create(Provider<Context> activityProvider) {
    return new DialogueAddTruck_Factory(activityProvider);
  }

  /**
   * Static path that builds the dialog straight from a given context, with no provider involved.
   */
  public static DialogueAddTruck newInstance(Context activity) {
    return new DialogueAddTruck(activity);
  }
}
