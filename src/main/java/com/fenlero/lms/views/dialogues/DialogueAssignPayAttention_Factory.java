/*
 * Dagger factory for DialogueAssignPayAttention. Each get() takes a Context from activityProvider
 * and builds a new dialog through newInstance.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAssignPayAttention_Factory implements Factory<DialogueAssignPayAttention> {
  private final Provider<Context> activityProvider;

  public DialogueAssignPayAttention_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAssignPayAttention get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAssignPayAttention_Factory create(Provider<Context> activityProvider) {
    return new DialogueAssignPayAttention_Factory(activityProvider);
  }

  public static DialogueAssignPayAttention newInstance(Context context) {
    return new DialogueAssignPayAttention(context);
  }
}
