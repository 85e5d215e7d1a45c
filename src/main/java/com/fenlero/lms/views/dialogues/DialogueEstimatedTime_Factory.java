/*
 * Dagger factory for DialogueEstimatedTime that combines constructor injection of a Context with
 * field injection of an EstimatedAdapter.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.EstimatedAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueEstimatedTime_Factory implements Factory<DialogueEstimatedTime> {
  private final Provider<Context> activityProvider;

  private final Provider<EstimatedAdapter> estimatedAdapterProvider;

  public DialogueEstimatedTime_Factory(Provider<Context> activityProvider,
      Provider<EstimatedAdapter> estimatedAdapterProvider) {
    this.activityProvider = activityProvider;
    this.estimatedAdapterProvider = estimatedAdapterProvider;
  }

  @Override
  public DialogueEstimatedTime get() {
    // The instance is built first and its adapter field is filled afterwards, so the constructor
    // itself cannot use estimatedAdapter; each get() pulls a value from both providers.
    DialogueEstimatedTime instance = newInstance(activityProvider.get());
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, estimatedAdapterProvider.get());
    return instance;
  }

  public static DialogueEstimatedTime_Factory create(Provider<Context> activityProvider,
      Provider<EstimatedAdapter> estimatedAdapterProvider) {
    return new DialogueEstimatedTime_Factory(activityProvider, estimatedAdapterProvider);
  }

  /**
   * Constructs the dialog without injecting the adapter, so callers of this helper must set
   * estimatedAdapter themselves.
   */
  public static DialogueEstimatedTime newInstance(Context context) {
    return new DialogueEstimatedTime(context);
  }
}
