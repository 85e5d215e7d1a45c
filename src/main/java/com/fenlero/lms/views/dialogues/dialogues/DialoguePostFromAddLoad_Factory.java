/*
 * A Dagger factory for DialoguePostFromAddLoad. get() draws a Context from the provider on every
 * call, so each call returns a new dialog. The static newInstance builds a dialog straight from a
 * Context the caller supplies.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  public static DialoguePostFromAddLoad newInstance(Context context) {
    return new DialoguePostFromAddLoad(context);
  }
}
