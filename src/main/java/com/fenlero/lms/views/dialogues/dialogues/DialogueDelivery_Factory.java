/*
 * Dagger factory for the delivery dialog. get() hands a provided context to the constructor and
 * returns a new dialog that has not yet been shown; the dialog has no injected fields.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueDelivery_Factory implements Factory<DialogueDelivery> {
  private final Provider<Context> activityProvider;

  public DialogueDelivery_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueDelivery get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueDelivery_Factory create(Provider<Context> activityProvider) {
    return new DialogueDelivery_Factory(activityProvider);
  }

  /**
   * Can also be called directly when a context is already at hand.
   */
  public static DialogueDelivery newInstance(Context activity) {
    return new DialogueDelivery(activity);
  }
}
