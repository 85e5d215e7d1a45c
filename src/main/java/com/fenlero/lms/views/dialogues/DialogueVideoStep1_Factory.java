/*
 * Builds DialogueVideoStep1 dialogs for dependency injection: each get call takes a context from
 * the Context provider and passes it to the constructor, returning a new dialog every time.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueVideoStep1_Factory implements Factory<DialogueVideoStep1> {
  private final Provider<Context> activityProvider;

  public DialogueVideoStep1_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueVideoStep1 get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueVideoStep1_Factory create(Provider<Context> activityProvider) {
    return new DialogueVideoStep1_Factory(activityProvider);
  }

  public static DialogueVideoStep1 newInstance(Context activity) {
    return new DialogueVideoStep1(activity);
  }
}
