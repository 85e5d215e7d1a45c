/*
 * Builds DialogueAddEmailFromLoadDetails instances for injection, taking the Context from the
 * provider at the moment each one is made.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddEmailFromLoadDetails_Factory implements Factory<DialogueAddEmailFromLoadDetails> {
  private final Provider<Context> activityProvider;

  public DialogueAddEmailFromLoadDetails_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueAddEmailFromLoadDetails get() {
    // Each call returns a new dialog, so a caller wanting one shared dialog must keep the instance
    // itself.
    return newInstance(activityProvider.get());
  }

  public static DialogueAddEmailFromLoadDetails_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueAddEmailFromLoadDetails_Factory(activityProvider);
  }

  /**
   * Builds a dialog directly from a Context, without going through a provider.
   */
  public static DialogueAddEmailFromLoadDetails newInstance(Context context) {
    return new DialogueAddEmailFromLoadDetails(context);
  }
}
