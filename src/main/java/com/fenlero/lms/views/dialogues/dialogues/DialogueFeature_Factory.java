/*
 * Builds DialogueFeature instances for Dagger. get constructs the dialog from the provided Context
 * and then injects its FeatureAdapter field, fetching both from their providers on each call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.FeatureAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueFeature_Factory implements Factory<DialogueFeature> {
  private final Provider<Context> activityProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  public DialogueFeature_Factory(Provider<Context> activityProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.activityProvider = activityProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  @Override
  public DialogueFeature get() {
    // The dialog must exist before its adapter field can be injected, hence this order.
    DialogueFeature instance = newInstance(activityProvider.get());
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, featureAdapterProvider.get());
    return instance;
  }

  public static DialogueFeature_Factory create(Provider<Context> activityProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new DialogueFeature_Factory(activityProvider, featureAdapterProvider);
  }

  /**
   * The returned dialog has no adapter. It needs member injection before onCreate runs.
   */
  public static DialogueFeature newInstance(Context context) {
    return new DialogueFeature(context);
  }
}
