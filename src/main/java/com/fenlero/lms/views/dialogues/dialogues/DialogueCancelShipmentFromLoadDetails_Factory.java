/*
 * Supplies DialogueCancelShipmentFromLoadDetails instances for dependency injection. Each get()
 * asks the held provider for a Context and builds a new dialog from it.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelShipmentFromLoadDetails_Factory implements Factory<DialogueCancelShipmentFromLoadDetails> {
  private final Provider<Context> activityProvider;

  public DialogueCancelShipmentFromLoadDetails_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelShipmentFromLoadDetails get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelShipmentFromLoadDetails_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueCancelShipmentFromLoadDetails_Factory(activityProvider);
  }

  /**
   * Builds the dialog straight from a Context without a provider, and returns a new instance on
   * each call.
   */
  public static DialogueCancelShipmentFromLoadDetails newInstance(Context context) {
    return new DialogueCancelShipmentFromLoadDetails(context);
  }
}
