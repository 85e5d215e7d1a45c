/*
 * Builds FeaturesAdapter instances for Dagger from three providers: a Context, the
 * FeatureAdapterListener that receives checkbox changes, and the SendProfileModel whose features
 * decide which boxes start ticked. get reads all three providers on each call and passes them to
 * newInstance, which calls the injected constructor. create wraps the providers in a new factory
 * without calling them.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.listeners.FeatureAdapterListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesAdapter_Factory implements Factory<FeaturesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureAdapterListener> onItemClickListenerProvider;

  private final Provider<SendProfileModel> modelProvider;

  public FeaturesAdapter_Factory(Provider<Context> contextProvider,
      Provider<FeatureAdapterListener> onItemClickListenerProvider,
      Provider<SendProfileModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeaturesAdapter get() {
    // The arguments are read in constructor order, and each call builds a separate adapter holding
    // whatever listener and model the providers return at that moment.
    return newInstance(contextProvider.get(), onItemClickListenerProvider.get(), modelProvider.get());
  }

  public static FeaturesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FeatureAdapterListener> onItemClickListenerProvider,
      Provider<SendProfileModel> modelProvider) {
    return new FeaturesAdapter_Factory(contextProvider, onItemClickListenerProvider, modelProvider);
  }

  public static FeaturesAdapter newInstance(Context context, FeatureAdapterListener onItemClickListener,
      SendProfileModel model) {
    return new FeaturesAdapter(context, onItemClickListener, model);
  }
}
