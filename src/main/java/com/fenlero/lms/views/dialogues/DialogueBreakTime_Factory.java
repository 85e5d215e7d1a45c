/*
 * Dagger factory that creates DialogueBreakTime from a Context provider alone, with no member
 * injection because the dialog has no injected fields. create wraps the provider and newInstance
 * constructs directly.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueBreakTime_Factory implements Factory<DialogueBreakTime> {
  private final Provider<Context> activityProvider;

  public DialogueBreakTime_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueBreakTime get() {
    // A new dialog for every call.
    return newInstance(activityProvider.get());
  }

  public static DialogueBreakTime_Factory create(Provider<Context> activityProvider) {
    return new DialogueBreakTime_Factory(activityProvider);
  }

  public static DialogueBreakTime newInstance(Context context) {
    return new DialogueBreakTime(context);
  }
}
