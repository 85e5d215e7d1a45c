/*
 * Dagger factory that creates DialogueCancelBid from a Context provider alone. create wraps the
 * provider, and newInstance constructs the dialog without any member injection.
 */
package com.fenlero.lms.views.dialogues;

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
    // Every call returns a new dialog that has not yet been shown.
    return newInstance(activityProvider.get());
  }

  public static DialogueCancelBid_Factory create(Provider<Context> activityProvider) {
    return new DialogueCancelBid_Factory(activityProvider);
  }

  public static DialogueCancelBid newInstance(Context context) {
    return new DialogueCancelBid(context);
  }
}
