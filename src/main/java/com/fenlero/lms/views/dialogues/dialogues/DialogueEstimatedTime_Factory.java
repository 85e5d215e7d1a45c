/*
 * Builds DialogueEstimatedTime instances for Dagger. get constructs a dialog from the provided
 * Context and then injects its adapter field. Both values are fetched from their providers on
 * every call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Construction has to come first, because the adapter is injected into a field of the finished
    // object.
    DialogueEstimatedTime instance = newInstance(activityProvider.get());
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, estimatedAdapterProvider.get());
    return instance;
  }

  public static DialogueEstimatedTime_Factory create(Provider<Context> activityProvider,
      Provider<EstimatedAdapter> estimatedAdapterProvider) {
    return new DialogueEstimatedTime_Factory(activityProvider, estimatedAdapterProvider);
  }

  /**
   * Returns a dialog that has no adapter yet. A caller using this directly must inject the adapter
   * before the dialog's onCreate runs.
   */
  public static DialogueEstimatedTime newInstance(Context context) {
    return new DialogueEstimatedTime(context);
  }
}
