/*
 * Supplies DialogueParking instances for Dagger from a Context provider; the dialog has no
 * injected fields, so get() only calls the constructor through newInstance, and create() builds
 * the factory itself.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueParking_Factory implements Factory<DialogueParking> {
  private final Provider<Context> activityProvider;

  public DialogueParking_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueParking get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueParking_Factory create(Provider<Context> activityProvider) {
    return new DialogueParking_Factory(activityProvider);
  }

  public static DialogueParking newInstance(Context activity) {
    return new DialogueParking(activity);
  }
}
