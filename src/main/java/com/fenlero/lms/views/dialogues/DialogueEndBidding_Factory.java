/*
 * Dagger factory for DialogueEndBidding that needs only a Context. Every get() builds a new dialog
 * from the Context the provider returns, and there are no fields to inject.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueEndBidding_Factory implements Factory<DialogueEndBidding> {
  private final Provider<Context> activityProvider;

  public DialogueEndBidding_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueEndBidding get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueEndBidding_Factory create(Provider<Context> activityProvider) {
    return new DialogueEndBidding_Factory(activityProvider);
  }

  /**
   * Static path used by get(); it passes the Context straight to the constructor.
   */
  public static DialogueEndBidding newInstance(Context activity) {
    return new DialogueEndBidding(activity);
  }
}
