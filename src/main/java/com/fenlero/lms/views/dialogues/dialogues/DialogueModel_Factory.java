/*
 * Creates DialogueModel instances for Dagger by calling the Context constructor and then injecting
 * the ModelAdapter field, which the constructor does not take.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // The adapter must be set before the dialog is used, because both onCreate and setParameters
    // call it.
    DialogueModel_MembersInjector.injectModelAdapter(instance, modelAdapterProvider.get());
    return instance;
  }

  public static DialogueModel_Factory create(Provider<Context> activityProvider,
      Provider<ModelAdapter> modelAdapterProvider) {
    return new DialogueModel_Factory(activityProvider, modelAdapterProvider);
  }

  public static DialogueModel newInstance(Context activity) {
    return new DialogueModel(activity);
  }
}
