/*
 * Builds DialogueRatingFromReviewsFragment instances for Dagger through the class's @Inject
 * constructor. get asks the Context provider each time and passes the result to newInstance, so
 * every call yields a new dialog. The static create and newInstance let callers build the factory
 * or the dialog without going through an instance.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRatingFromReviewsFragment_Factory implements Factory<DialogueRatingFromReviewsFragment> {
  private final Provider<Context> activityProvider;

  public DialogueRatingFromReviewsFragment_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueRatingFromReviewsFragment get() {
    // Nothing is cached: each call fetches a Context and constructs a new dialog.
    return newInstance(activityProvider.get());
  }

  public static DialogueRatingFromReviewsFragment_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueRatingFromReviewsFragment_Factory(activityProvider);
  }

  public static DialogueRatingFromReviewsFragment newInstance(Context activity) {
    return new DialogueRatingFromReviewsFragment(activity);
  }
}
