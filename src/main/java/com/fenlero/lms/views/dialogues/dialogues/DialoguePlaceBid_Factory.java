/*
 * Creates DialoguePlaceBid instances for Dagger from a Context provider; the dialog has no
 * injected fields, so get() only calls the constructor through newInstance, and create() wraps a
 * provider in a new factory.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePlaceBid_Factory implements Factory<DialoguePlaceBid> {
  private final Provider<Context> activityProvider;

  public DialoguePlaceBid_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialoguePlaceBid get() {
    return newInstance(activityProvider.get());
  }

  public static DialoguePlaceBid_Factory create(Provider<Context> activityProvider) {
    return new DialoguePlaceBid_Factory(activityProvider);
  }

  public static DialoguePlaceBid newInstance(Context activity) {
    return new DialoguePlaceBid(activity);
  }
}
