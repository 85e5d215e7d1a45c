/*
 * Builds a new DialogueCancelShipmentFromHistory for each get call, using the Context from the
 * supplied provider. No instance is kept, so every injection gets its own dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelShipmentFromHistory_Factory implements Factory<DialogueCancelShipmentFromHistory> {
  private final Provider<Context> activityProvider;

  public DialogueCancelShipmentFromHistory_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelShipmentFromHistory get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelShipmentFromHistory_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueCancelShipmentFromHistory_Factory(activityProvider);
  }

  /**
   * This static form lets callers build the dialog from a Context they already have, without a
   * provider.
   */
  public static DialogueCancelShipmentFromHistory newInstance(Context activity) {
    return new DialogueCancelShipmentFromHistory(activity);
  }
}
