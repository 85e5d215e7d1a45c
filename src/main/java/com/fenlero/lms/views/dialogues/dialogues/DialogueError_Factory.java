/*
 * A Dagger Factory for DialogueError: get returns a new dialog for the provided Context on each
 * call, with no fields to inject; create wraps the provider and newInstance calls the constructor
 * directly.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueError_Factory implements Factory<DialogueError> {
  private final Provider<Context> activityProvider;

  public DialogueError_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueError get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueError_Factory create(Provider<Context> activityProvider) {
    return new DialogueError_Factory(activityProvider);
  }

  public static DialogueError newInstance(Context context) {
    return new DialogueError(context);
  }
}
