/*
 * Dagger factory for DialogueMapSearch that takes its Context from a provider.
 */
package com.fenlero.lms.components.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueMapSearch_Factory implements Factory<DialogueMapSearch> {
  private final Provider<Context> activityProvider;

  public DialogueMapSearch_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Asks the provider for a Context on each call and returns a new dialog every time, never a
   * shared one.
   */
  @Override
  public DialogueMapSearch get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueMapSearch_Factory create(Provider<Context> activityProvider) {
    return new DialogueMapSearch_Factory(activityProvider);
  }

  public static DialogueMapSearch newInstance(Context context) {
    return new DialogueMapSearch(context);
  }
}
