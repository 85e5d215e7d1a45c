/*
 * A Dagger Factory for DialogueErrorAddress: each get builds a new dialog from the Context its
 * provider returns, with no fields injected; create wraps the provider and newInstance only calls
 * the constructor.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueErrorAddress_Factory implements Factory<DialogueErrorAddress> {
  private final Provider<Context> activityProvider;

  public DialogueErrorAddress_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueErrorAddress get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueErrorAddress_Factory create(Provider<Context> activityProvider) {
    return new DialogueErrorAddress_Factory(activityProvider);
  }

  public static DialogueErrorAddress newInstance(Context context) {
    return new DialogueErrorAddress(context);
  }
}
