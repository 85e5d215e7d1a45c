/*
 * Creates DialogueSuccess instances for Dagger. get obtains a Context from the provider each time
 * and passes it to newInstance, so repeated calls give distinct dialogs. create builds a factory
 * around a provider.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueSuccess_Factory implements Factory<DialogueSuccess> {
  private final Provider<Context> activityProvider;

  public DialogueSuccess_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueSuccess get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueSuccess_Factory create(Provider<Context> activityProvider) {
    return new DialogueSuccess_Factory(activityProvider);
  }

  public static DialogueSuccess newInstance(Context context) {
    return new DialogueSuccess(context);
  }
}
