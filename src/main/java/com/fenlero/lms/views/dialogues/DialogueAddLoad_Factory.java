/*
 * Dagger factory for DialogueAddLoad: get() asks the stored Context provider for a context on each
 * call and passes it to newInstance, so every call builds a new dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddLoad_Factory implements Factory<DialogueAddLoad> {
  private final Provider<Context> activityProvider;

  public DialogueAddLoad_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAddLoad get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueAddLoad_Factory create(Provider<Context> activityProvider) {
    return new DialogueAddLoad_Factory(activityProvider);
  }

  /**
   * Static path that builds the dialog straight from a given context, with no provider involved.
   */
  public static DialogueAddLoad newInstance(Context activity) {
    return new DialogueAddLoad(activity);
  }
}
