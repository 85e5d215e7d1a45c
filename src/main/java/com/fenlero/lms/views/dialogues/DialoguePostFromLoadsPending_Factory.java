/*
 * A Dagger factory for DialoguePostFromLoadsPending. get() asks the Context provider for a value
 * and passes it to newInstance, so each get() call builds a new dialog instead of reusing one.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromLoadsPending_Factory implements Factory<DialoguePostFromLoadsPending> {
  private final Provider<Context> activityProvider;

  public DialoguePostFromLoadsPending_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialoguePostFromLoadsPending get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps a provider without resolving it; the Context is fetched only when get() runs.
   */
  public static DialoguePostFromLoadsPending_Factory create(
      Provider<Context> activityProvider) {
    return new DialoguePostFromLoadsPending_Factory(activityProvider);
  }

  public static DialoguePostFromLoadsPending newInstance(Context activity) {
    return new DialoguePostFromLoadsPending(activity);
  }
}
