/*
 * Dagger factory that builds DialogueBreakTimeFromNavigation from a Context provider alone. The
 * dialog has no injected fields, so get needs no member-injection step; create wraps the provider
 * and newInstance constructs directly.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueBreakTimeFromNavigation_Factory implements Factory<DialogueBreakTimeFromNavigation> {
  private final Provider<Context> activityProvider;

  public DialogueBreakTimeFromNavigation_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueBreakTimeFromNavigation get() {
    // Each call builds a new dialog.
    return newInstance(activityProvider.get());
  }

  public static DialogueBreakTimeFromNavigation_Factory create(Provider<Context> activityProvider) {
    return new DialogueBreakTimeFromNavigation_Factory(activityProvider);
  }

  public static DialogueBreakTimeFromNavigation newInstance(Context context) {
    return new DialogueBreakTimeFromNavigation(context);
  }
}
