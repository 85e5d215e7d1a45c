/*
 * Dagger factory for DialogueRequestChangeLoads: get asks its provider for a Context on each call
 * and passes it to newInstance, create wraps a provider, and newInstance calls the constructor
 * directly with a given Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRequestChangeLoads_Factory implements Factory<DialogueRequestChangeLoads> {
  private final Provider<Context> activityProvider;

  public DialogueRequestChangeLoads_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueRequestChangeLoads get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueRequestChangeLoads_Factory create(Provider<Context> activityProvider) {
    return new DialogueRequestChangeLoads_Factory(activityProvider);
  }

  public static DialogueRequestChangeLoads newInstance(Context activity) {
    return new DialogueRequestChangeLoads(activity);
  }
}
