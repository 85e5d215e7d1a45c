/*
 * Provides DialogueCancelBid instances for dependency injection, constructing a new dialog with
 * the supplied Context on every get(). create takes a provider, and newInstance constructs a
 * dialog directly from a Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCancelBid_Factory implements Factory<DialogueCancelBid> {
  private final Provider<Context> activityProvider;

  public DialogueCancelBid_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueCancelBid get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelBid_Factory create(Provider<Context> activityProvider) {
    return new DialogueCancelBid_Factory(activityProvider);
  }

  public static DialogueCancelBid newInstance(Context context) {
    return new DialogueCancelBid(context);
  }
}
