/*
 * Provides DialogueParkingStatistics to Dagger. get passes the Context from the provider to
 * newInstance and returns the dialog as built, since the class has no injected fields. create
 * wraps a provider in a new factory.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueParkingStatistics_Factory implements Factory<DialogueParkingStatistics> {
  private final Provider<Context> activityProvider;

  public DialogueParkingStatistics_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueParkingStatistics get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueParkingStatistics_Factory create(Provider<Context> activityProvider) {
    return new DialogueParkingStatistics_Factory(activityProvider);
  }

  public static DialogueParkingStatistics newInstance(Context activity) {
    return new DialogueParkingStatistics(activity);
  }
}
