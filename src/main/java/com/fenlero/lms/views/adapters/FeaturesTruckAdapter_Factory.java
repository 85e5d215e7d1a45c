/*
 * Lets Dagger create FeaturesTruckAdapter objects from three providers: the context, the listener
 * and the list of truck features to preselect. create only stores the providers. get reads each
 * provider again on every call and hands the values to the adapter's constructor, so every call
 * makes a new adapter. newInstance skips the providers and builds an adapter from values the
 * caller already has.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;
import com.fenlero.lms.listeners.FeatureTruckAdapterListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FeaturesTruckAdapter_Factory implements Factory<FeaturesTruckAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureTruckAdapterListener> onItemClickListenerProvider;

  private final Provider<List<TruckFeature>> modelProvider;

  public FeaturesTruckAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureTruckAdapterListener> onItemClickListenerProvider,
      Provider<List<TruckFeature>> modelProvider) {
    this.contextProvider = contextProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeaturesTruckAdapter get() {
    // The providers are read in the same order as the constructor's parameters: context, listener,
    // then model.
    return newInstance(contextProvider.get(), onItemClickListenerProvider.get(), modelProvider.get());
  }

  public static FeaturesTruckAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureTruckAdapterListener> onItemClickListenerProvider,
      Provider<List<TruckFeature>> modelProvider) {
    return new FeaturesTruckAdapter_Factory(contextProvider, onItemClickListenerProvider, modelProvider);
  }

  public static FeaturesTruckAdapter newInstance(Context context,
      FeatureTruckAdapterListener onItemClickListener, List<TruckFeature> model) {
    return new FeaturesTruckAdapter(context, onItemClickListener, model);
  }
}
