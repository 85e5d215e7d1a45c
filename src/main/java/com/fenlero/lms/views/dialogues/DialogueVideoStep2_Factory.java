/*
 * Builds DialogueVideoStep2 instances for injection, taking the Context from the provider each
 * time.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueVideoStep2_Factory implements Factory<DialogueVideoStep2> {
  private final Provider<Context> activityProvider;

  public DialogueVideoStep2_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueVideoStep2 get() {
    // Each call creates a new dialog and caches nothing, so a caller that needs one shared dialog
    // must keep the instance itself.
    return newInstance(activityProvider.get());
  }

  public static DialogueVideoStep2_Factory create(Provider<Context> activityProvider) {
    return new DialogueVideoStep2_Factory(activityProvider);
  }

  /**
   * Lets a dialog be built directly from a Context, with no provider.
   */
  public static DialogueVideoStep2 newInstance(Context context) {
    return new DialogueVideoStep2(context);
  }
}
