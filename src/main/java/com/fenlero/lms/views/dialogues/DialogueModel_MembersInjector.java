/*
 * Gives DialogueModel its ModelAdapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectModelAdapter, which writes the modelAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.ModelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueModel that already exists.
 */
public final class DialogueModel_MembersInjector implements MembersInjector<DialogueModel> {
  private final Provider<ModelAdapter> modelAdapterProvider;

  public DialogueModel_MembersInjector(Provider<ModelAdapter> modelAdapterProvider) {
    this.modelAdapterProvider = modelAdapterProvider;
  }

  public static MembersInjector<DialogueModel> create(Provider<ModelAdapter> modelAdapterProvider) {
    return new DialogueModel_MembersInjector(modelAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueModel instance) {
    injectModelAdapter(instance, modelAdapterProvider.get());
  }

  public static void injectModelAdapter(DialogueModel instance, ModelAdapter modelAdapter) {
    // A direct write, so modelAdapter must be non-private and in this package.
    instance.modelAdapter = modelAdapter;
  }
}
