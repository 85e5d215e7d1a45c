/*
 * Creates DialogueConfirmAcceptOffer instances for Dagger. get pulls a Context from the stored
 * provider and constructs a new dialog on every call. create wraps a provider in a factory, and
 * newInstance builds a dialog directly from a Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueConfirmAcceptOffer_Factory implements Factory<DialogueConfirmAcceptOffer> {
  private final Provider<Context> activityProvider;

  public DialogueConfirmAcceptOffer_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueConfirmAcceptOffer get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueConfirmAcceptOffer_Factory create(Provider<Context> activityProvider) {
    return new DialogueConfirmAcceptOffer_Factory(activityProvider);
  }

  public static DialogueConfirmAcceptOffer newInstance(Context activity) {
    return new DialogueConfirmAcceptOffer(activity);
  }
}
