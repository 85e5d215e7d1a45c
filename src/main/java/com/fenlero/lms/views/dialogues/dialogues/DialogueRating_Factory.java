/*
 * Builds DialogueRating instances for Dagger. get takes a Context from the provider and passes it
 * to newInstance, which calls DialogueRating's Context constructor, so each get returns a new
 * object. The static create wraps a provider in a factory.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRating_Factory implements Factory<DialogueRating> {
  private final Provider<Context> activityProvider;

  public DialogueRating_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueRating get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueRating_Factory create(Provider<Context> activityProvider) {
    return new DialogueRating_Factory(activityProvider);
  }

  /**
   * Lets callers build the dialog directly from a Context without a provider or factory.
   */
  public static DialogueRating newInstance(Context activity) {
    return new DialogueRating(activity);
  }
}
