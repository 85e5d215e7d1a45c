/*
 * Builds DialogueCancelShipmentFromTracking for dependency injection, passing the Context from the
 * stored provider to the constructor.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelShipmentFromTracking_Factory implements Factory<DialogueCancelShipmentFromTracking> {

  private final Provider<Context> activityProvider;

  public DialogueCancelShipmentFromTracking_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelShipmentFromTracking get() {
    // Asks the provider on every call, so each get returns a new dialog.
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelShipmentFromTracking_Factory create(Provider<Context> activityProvider) {
    return new DialogueCancelShipmentFromTracking_Factory(activityProvider);
  }

  /**
   * Creates the dialog from a Context the caller already holds, without any provider.
   */
  public static DialogueCancelShipmentFromTracking newInstance(Context activity) {
    return new DialogueCancelShipmentFromTracking(activity);
  }
}
