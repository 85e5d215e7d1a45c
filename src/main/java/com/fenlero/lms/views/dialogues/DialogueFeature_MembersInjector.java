/*
 * Gives DialogueFeature its FeatureAdapter. injectMembers asks the stored Provider for an adapter
 * and passes it to injectFeatureAdapter, which writes the featureAdapter field. create only wraps
 * the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.FeatureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueFeature that already exists.
 */
public final class DialogueFeature_MembersInjector implements MembersInjector<DialogueFeature> {
  private final Provider<FeatureAdapter> featureAdapterProvider;

  public DialogueFeature_MembersInjector(Provider<FeatureAdapter> featureAdapterProvider) {
    this.featureAdapterProvider = featureAdapterProvider;
  }

  public static MembersInjector<DialogueFeature> create(Provider<FeatureAdapter> featureAdapterProvider) {
    return new DialogueFeature_MembersInjector(featureAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueFeature instance) {
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * A plain assignment, so featureAdapter must stay non-private and in this package.
   */
  public static void injectFeatureAdapter(DialogueFeature instance, FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
