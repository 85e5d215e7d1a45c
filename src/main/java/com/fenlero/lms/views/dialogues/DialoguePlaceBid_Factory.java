/*
 * Dagger factory that builds a new DialoguePlaceBid on each get(), using the Context the provider
 * returns at that call. newInstance builds one directly when a caller already holds a Context.
 */
package com.fenlero.lms.views.dialogues;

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
