/*
 * Builds the pending-load dialog for dependency injection. It keeps a Provider of Context, and
 * each get asks it for a Context and constructs a new dialog, so every call yields a separate
 * instance; the static create and newInstance wrap the same two constructors.
 */
package com.fenlero.lms.views.dialogues;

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
    return newInstance(activityProvider.get());
  }

  public static DialoguePostFromLoadDetailsPending_Factory create(
      Provider<Context> activityProvider) {
    return new DialoguePostFromLoadDetailsPending_Factory(activityProvider);
  }

  public static DialoguePostFromLoadDetailsPending newInstance(Context activity) {
    return new DialoguePostFromLoadDetailsPending(activity);
  }
}
