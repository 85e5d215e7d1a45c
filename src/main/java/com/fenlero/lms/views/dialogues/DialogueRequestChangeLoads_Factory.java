/*
 * Supplies DialogueRequestChangeLoads instances to Dagger. Each get call asks the wrapped provider
 * for a Context and builds a new dialog, so nothing is cached here; create wraps a provider and
 * newInstance calls the constructor directly.
 */
package com.fenlero.lms.views.dialogues;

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

  public static DialogueRequestChangeLoads newInstance(Context context) {
    return new DialogueRequestChangeLoads(context);
  }
}
