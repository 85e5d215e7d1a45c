/*
 * Builds DialogueSuccess dialogs for dependency injection: each get call asks the Context provider
 * for a context and passes it straight to the constructor, so every call yields a new dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueSuccess_Factory implements Factory<DialogueSuccess> {
  private final Provider<Context> activityProvider;

  public DialogueSuccess_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueSuccess get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueSuccess_Factory create(Provider<Context> activityProvider) {
    return new DialogueSuccess_Factory(activityProvider);
  }

  public static DialogueSuccess newInstance(Context activity) {
    return new DialogueSuccess(activity);
  }
}
