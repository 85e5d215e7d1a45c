/*
 * Dagger factory that builds a DialogueError from a provided Context; each get() asks the provider
 * for a Context and passes it straight to the constructor, with no field injection afterwards.
 */
package com.fenlero.lms.views.dialogues;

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
