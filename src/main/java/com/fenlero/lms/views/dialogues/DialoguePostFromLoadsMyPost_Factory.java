/*
 * Supplies DialoguePostFromLoadsMyPost to the injection graph. get pulls a Context from the held
 * provider and calls the injectable constructor, giving a new dialog each time; create and
 * newInstance expose the same steps statically.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromLoadsMyPost_Factory implements Factory<DialoguePostFromLoadsMyPost> {
  private final Provider<Context> activityProvider;

  public DialoguePostFromLoadsMyPost_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialoguePostFromLoadsMyPost get() {
    return newInstance(activityProvider.get());
  }

  public static DialoguePostFromLoadsMyPost_Factory create(Provider<Context> activityProvider) {
    return new DialoguePostFromLoadsMyPost_Factory(activityProvider);
  }

  public static DialoguePostFromLoadsMyPost newInstance(Context activity) {
    return new DialoguePostFromLoadsMyPost(activity);
  }
}
