/*
 * Makes a new DialogueCancelShipmentFromMyLoads each time get is called, passing it the Context
 * from the supplied provider. No instance is reused between calls.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelShipmentFromMyLoads_Factory implements Factory<DialogueCancelShipmentFromMyLoads> {
  private final Provider<Context> activityProvider;

  public DialogueCancelShipmentFromMyLoads_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelShipmentFromMyLoads get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelShipmentFromMyLoads_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueCancelShipmentFromMyLoads_Factory(activityProvider);
  }

  /**
   * This static form builds the dialog directly from a Context, without a provider.
   */
  public static DialogueCancelShipmentFromMyLoads newInstance(Context activity) {
    return new DialogueCancelShipmentFromMyLoads(activity);
  }
}
