/*
 * Dagger factory that returns a new DialogueDelete built from the provider's Context on each
 * get(). The dialog has no injected fields, so newInstance alone yields a complete instance.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueDelete_Factory implements Factory<DialogueDelete> {
  private final Provider<Context> activityProvider;

  public DialogueDelete_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueDelete get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueDelete_Factory create(Provider<Context> activityProvider) {
    // Only wraps the provider; no dialog exists until get() runs.
    return new DialogueDelete_Factory(activityProvider);
  }

  public static DialogueDelete newInstance(Context activity) {
    return new DialogueDelete(activity);
  }
}
