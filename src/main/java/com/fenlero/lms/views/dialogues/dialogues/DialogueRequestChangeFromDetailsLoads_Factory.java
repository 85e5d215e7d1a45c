/*
 * Supplies dialog instances to Dagger. get() pulls a Context from the held provider on each call
 * and passes it to the constructor, so every get() yields a new dialog rather than a shared one.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRequestChangeFromDetailsLoads_Factory implements Factory<DialogueRequestChangeFromDetailsLoads> {
  private final Provider<Context> activityProvider;

  public DialogueRequestChangeFromDetailsLoads_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueRequestChangeFromDetailsLoads get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueRequestChangeFromDetailsLoads_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueRequestChangeFromDetailsLoads_Factory(activityProvider);
  }

  /**
   * Builds the dialog directly from a given Context, without a provider.
   */
  public static DialogueRequestChangeFromDetailsLoads newInstance(Context activity) {
    return new DialogueRequestChangeFromDetailsLoads(activity);
  }
}
