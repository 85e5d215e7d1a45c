/*
 * A Dagger Factory for DialogueEndBidding: get builds a new dialog from the provided Context on
 * each call, with no fields to inject; create wraps the provider and newInstance just runs the
 * constructor.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  public static DialogueEndBidding newInstance(Context context) {
    return new DialogueEndBidding(context);
  }
}
