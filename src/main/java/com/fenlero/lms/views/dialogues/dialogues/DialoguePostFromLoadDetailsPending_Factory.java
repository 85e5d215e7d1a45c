/*
 * A Dagger factory that produces DialoguePostFromLoadDetailsPending instances. get() fetches a
 * fresh Context from the provider and constructs a new dialog on every call, and the static
 * newInstance does the same with a Context the caller supplies.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromLoadDetailsPending_Factory implements Factory<DialoguePostFromLoadDetailsPending> {
  private final Provider<Context> activityProvider;

  public DialoguePostFromLoadDetailsPending_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialoguePostFromLoadDetailsPending get() {
    // Nothing is cached here, so two get() calls give two separate dialogs.
    return newInstance(activityProvider.get());
  }

  public static DialoguePostFromLoadDetailsPending_Factory create(Provider<Context> activityProvider) {
    return new DialoguePostFromLoadDetailsPending_Factory(activityProvider);
  }

  public static DialoguePostFromLoadDetailsPending newInstance(Context context) {
    return new DialoguePostFromLoadDetailsPending(context);
  }
}
