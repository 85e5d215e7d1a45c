/*
 * Creates DialogueCancelShipment instances for Dagger. get asks the stored Context provider for a
 * value on every call and passes it to newInstance, so each call builds a new dialog. create only
 * wraps a provider, and newInstance builds a dialog directly from a given Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelShipment_Factory implements Factory<DialogueCancelShipment> {
  private final Provider<Context> activityProvider;

  public DialogueCancelShipment_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelShipment get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelShipment_Factory create(Provider<Context> activityProvider) {
    return new DialogueCancelShipment_Factory(activityProvider);
  }

  public static DialogueCancelShipment newInstance(Context activity) {
    return new DialogueCancelShipment(activity);
  }
}
