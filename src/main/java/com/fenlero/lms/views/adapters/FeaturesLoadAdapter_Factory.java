/*
 * Creates FeaturesLoadAdapter instances for Dagger from three providers: a Context, the
 * FeatureLoadAdapterListener that hears about checkbox changes, and the list of LoadFeature whose
 * ids mark rows as ticked. get pulls a value from each provider on every call and hands them to
 * newInstance, which calls the injected constructor. create only stores the providers and calls
 * none of them until get runs.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FeaturesLoadAdapter_Factory implements Factory<FeaturesLoadAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureLoadAdapterListener> onItemClickListenerProvider;

  private final Provider<List<LoadFeature>> modelProvider;

  public FeaturesLoadAdapter_Factory(Provider<Context> contextProvider,
      Provider<FeatureLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<LoadFeature>> modelProvider) {
    this.contextProvider = contextProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeaturesLoadAdapter get() {
    // A fresh adapter is built per call. Each adapter keeps the listener and list it received, so
    // later provider values reach only adapters built afterwards.
    return newInstance(contextProvider.get(), onItemClickListenerProvider.get(), modelProvider.get());
  }

  public static FeaturesLoadAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FeatureLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<LoadFeature>> modelProvider) {
    return new FeaturesLoadAdapter_Factory(contextProvider, onItemClickListenerProvider, modelProvider);
  }

  public static FeaturesLoadAdapter newInstance(Context context,
      FeatureLoadAdapterListener onItemClickListener, List<LoadFeature> model) {
    return new FeaturesLoadAdapter(context, onItemClickListener, model);
  }
}
