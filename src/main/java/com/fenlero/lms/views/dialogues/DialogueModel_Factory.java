/*
 * Supplies DialogueModel instances for Dagger. get builds the dialog through newInstance with the
 * Context from its provider, then injects the ModelAdapter field from the second provider, so
 * every dialog it returns has its adapter. create only pairs the two providers in a new factory.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.ModelAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueModel_Factory implements Factory<DialogueModel> {
  private final Provider<Context> activityProvider;

  private final Provider<ModelAdapter> modelAdapterProvider;

  public DialogueModel_Factory(Provider<Context> activityProvider,
      Provider<ModelAdapter> modelAdapterProvider) {
    this.activityProvider = activityProvider;
    this.modelAdapterProvider = modelAdapterProvider;
  }

  @Override
  public DialogueModel get() {
    DialogueModel instance = newInstance(activityProvider.get());
    // Injection comes after construction because the adapter is a field, not a constructor
    // argument.
    DialogueModel_MembersInjector.injectModelAdapter(instance, modelAdapterProvider.get());
    return instance;
  }

  public static DialogueModel_Factory create(Provider<Context> activityProvider,
      Provider<ModelAdapter> modelAdapterProvider) {
    return new DialogueModel_Factory(activityProvider, modelAdapterProvider);
  }

  /**
   * Returns a dialog with no adapter; setupModelRecycler needs one before the first show.
   */
  public static DialogueModel newInstance(Context activity) {
    return new DialogueModel(activity);
  }
}
