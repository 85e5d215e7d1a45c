/*
 * Lets Dagger build FeaturesTruck2Adapter objects from three providers: the context, the click
 * listener and the list of preselected features. create only stores the providers. get asks each
 * provider again on every call and passes the results to the adapter's constructor, so each call
 * builds a new adapter. newInstance builds an adapter straight from ready values, without going
 * through any provider.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FeaturesTruck2Adapter_Factory implements Factory<FeaturesTruck2Adapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureLoadAdapterListener> onItemClickListenerProvider;

  private final Provider<List<Feature>> modelProvider;

  public FeaturesTruck2Adapter_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<Feature>> modelProvider) {
    this.contextProvider = contextProvider;
    this.onItemClickListenerProvider = onItemClickListenerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeaturesTruck2Adapter get() {
    // Values are taken in the order of the constructor's parameters: context, then listener, then
    // model.
    return newInstance(contextProvider.get(), onItemClickListenerProvider.get(), modelProvider.get());
  }

  public static FeaturesTruck2Adapter_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureLoadAdapterListener> onItemClickListenerProvider,
      Provider<List<Feature>> modelProvider) {
    return new FeaturesTruck2Adapter_Factory(contextProvider, onItemClickListenerProvider, modelProvider);
  }

  public static FeaturesTruck2Adapter newInstance(Context context,
      FeatureLoadAdapterListener onItemClickListener, List<Feature> model) {
    return new FeaturesTruck2Adapter(context, onItemClickListener, model);
  }
}
