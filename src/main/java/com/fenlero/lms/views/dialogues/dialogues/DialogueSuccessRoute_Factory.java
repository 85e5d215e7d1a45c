/*
 * Creates DialogueSuccessRoute instances for Dagger. get fetches a Context from the provider on
 * every call and constructs through newInstance, so each call returns a separate dialog. create
 * wraps a provider in a factory.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueSuccessRoute_Factory implements Factory<DialogueSuccessRoute> {
  private final Provider<Context> activityProvider;

  public DialogueSuccessRoute_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueSuccessRoute get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueSuccessRoute_Factory create(Provider<Context> activityProvider) {
    return new DialogueSuccessRoute_Factory(activityProvider);
  }

  public static DialogueSuccessRoute newInstance(Context context) {
    return new DialogueSuccessRoute(context);
  }
}
