/*
 * Dagger factory that builds the dialog from an injected Context. Each get() pulls a Context from
 * the provider and constructs a new dialog, so nothing is cached here; newInstance does the same
 * construction for callers that already hold a Context.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRequestChangeFromDetailsLoads_Factory
    implements Factory<DialogueRequestChangeFromDetailsLoads> {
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

  public static DialogueRequestChangeFromDetailsLoads newInstance(Context context) {
    return new DialogueRequestChangeFromDetailsLoads(context);
  }
}
