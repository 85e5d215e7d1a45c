/*
 * Dagger factory that creates a new DialogueConsfirmAssignSavedLoad from the provider's Context on
 * each get() call. The dialog has no injected fields, so newInstance, which skips the provider,
 * yields an equally complete object.
 */
package com.fenlero.lms.views.dialogues;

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
    return newInstance(activityProvider.get());
  }

  public static DialogueConsfirmAssignSavedLoad_Factory create(
      Provider<Context> activityProvider) {
    // Only wraps the provider; no dialog is built until get() runs.
    return new DialogueConsfirmAssignSavedLoad_Factory(activityProvider);
  }

  public static DialogueConsfirmAssignSavedLoad newInstance(Context activity) {
    return new DialogueConsfirmAssignSavedLoad(activity);
  }
}
