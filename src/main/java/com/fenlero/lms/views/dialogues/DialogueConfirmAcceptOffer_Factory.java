/*
 * Dagger factory that builds a new DialogueConfirmAcceptOffer from the Context its provider
 * returns, each time get() is called. No members are injected, so newInstance gives the same
 * result without a provider.
 */
package com.fenlero.lms.views.dialogues;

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
