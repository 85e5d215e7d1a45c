/*
 * Builds DialogueMap instances for dependency injection. get() pulls a Context from the held
 * provider on each call and passes it to newInstance, so each call yields a new dialog.
 */
package com.fenlero.lms.components.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueMap_Factory implements Factory<DialogueMap> {
  private final Provider<Context> activityProvider;

  public DialogueMap_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueMap get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueMap_Factory create(Provider<Context> activityProvider) {
    return new DialogueMap_Factory(activityProvider);
  }

  /**
   * Static path for when a Context is already at hand, bypassing the provider.
   */
  public static DialogueMap newInstance(Context activity) {
    return new DialogueMap(activity);
  }
}
