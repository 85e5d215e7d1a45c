/*
 * Gives DialogueEstimatedTime its EstimatedAdapter. injectMembers asks the stored Provider for an
 * adapter and passes it to injectEstimatedAdapter, which writes the estimatedAdapter field. create
 * only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.EstimatedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueEstimatedTime that already exists.
 */
public final class DialogueEstimatedTime_MembersInjector implements MembersInjector<DialogueEstimatedTime> {
  private final Provider<EstimatedAdapter> estimatedAdapterProvider;

  public DialogueEstimatedTime_MembersInjector(Provider<EstimatedAdapter> estimatedAdapterProvider) {
    this.estimatedAdapterProvider = estimatedAdapterProvider;
  }

  public static MembersInjector<DialogueEstimatedTime> create(Provider<EstimatedAdapter> estimatedAdapterProvider) {
    return new DialogueEstimatedTime_MembersInjector(estimatedAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueEstimatedTime instance) {
    // The provider is queried on every injectMembers call, not once when the injector is built.
    injectEstimatedAdapter(instance, estimatedAdapterProvider.get());
  }

  public static void injectEstimatedAdapter(DialogueEstimatedTime instance, EstimatedAdapter estimatedAdapter) {
    instance.estimatedAdapter = estimatedAdapter;
  }
}
