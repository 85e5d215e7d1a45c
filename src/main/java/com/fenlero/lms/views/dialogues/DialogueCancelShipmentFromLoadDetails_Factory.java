/*
 * Produces a new DialogueCancelShipmentFromLoadDetails on every get, built from the Context given
 * by the wrapped provider. Nothing is cached between calls.
 */
package com.fenlero.lms.views.dialogues;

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

  /**
   * create only wraps the provider. The Context is fetched later, when get is called.
   */
  public static DialogueCancelShipmentFromLoadDetails_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueCancelShipmentFromLoadDetails_Factory(activityProvider);
  }

  public static DialogueCancelShipmentFromLoadDetails newInstance(Context activity) {
    return new DialogueCancelShipmentFromLoadDetails(activity);
  }
}
