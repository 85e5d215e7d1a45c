/*
 * Dagger factory that builds the saved-load confirmation dialog from a context provider. Each
 * get() call constructs a new dialog, because newInstance always calls the constructor.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueConsfirmAssignSavedLoad_Factory implements Factory<DialogueConsfirmAssignSavedLoad> {
  private final Provider<Context> activityProvider;

  public DialogueConsfirmAssignSavedLoad_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueConsfirmAssignSavedLoad get() {
    // The context is taken from the provider on every call and is not kept by this factory.
    return newInstance(activityProvider.get());
  }

  public static DialogueConsfirmAssignSavedLoad_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueConsfirmAssignSavedLoad_Factory(activityProvider);
  }

  public static DialogueConsfirmAssignSavedLoad newInstance(Context activity) {
    return new DialogueConsfirmAssignSavedLoad(activity);
  }
}
