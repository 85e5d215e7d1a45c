/*
 * Creates DialogueCancelShipment for dependency injection, calling its constructor with the
 * Context that the provider returns. Each get makes a new dialog.
 */
package com.fenlero.lms.views.dialogues;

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

  /**
   * Builds the dialog directly from a given Context, without a provider.
   */
  public static DialogueCancelShipment newInstance(Context activity) {
    return new DialogueCancelShipment(activity);
  }
}
