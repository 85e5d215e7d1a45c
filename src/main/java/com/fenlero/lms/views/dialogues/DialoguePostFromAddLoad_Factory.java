/*
 * Dagger factory where each get() builds a new DialoguePostFromAddLoad from the Context the
 * provider returns at that call, so no instance is shared unless the caller keeps one. newInstance
 * builds one directly from a given Context.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromAddLoad_Factory implements Factory<DialoguePostFromAddLoad> {
  private final Provider<Context> activityProvider;

  public DialoguePostFromAddLoad_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialoguePostFromAddLoad get() {
    return newInstance(activityProvider.get());
  }

  public static DialoguePostFromAddLoad_Factory create(Provider<Context> activityProvider) {
    return new DialoguePostFromAddLoad_Factory(activityProvider);
  }

  public static DialoguePostFromAddLoad newInstance(Context activity) {
    return new DialoguePostFromAddLoad(activity);
  }
}
