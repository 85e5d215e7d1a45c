/*
 * Supplies DialogueRatingFromPostedFragment instances to Dagger. get() asks the Context provider
 * for a context and builds a new dialogue on each call, while create() wraps a provider and
 * newInstance() constructs a dialogue directly.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRatingFromPostedFragment_Factory
    implements Factory<DialogueRatingFromPostedFragment> {
  private final Provider<Context> activityProvider;

  public DialogueRatingFromPostedFragment_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueRatingFromPostedFragment get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueRatingFromPostedFragment_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueRatingFromPostedFragment_Factory(activityProvider);
  }

  public static DialogueRatingFromPostedFragment newInstance(Context activity) {
    return new DialogueRatingFromPostedFragment(activity);
  }
}
