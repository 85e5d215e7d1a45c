/*
 * Supplies FeatureAdapter instances to Dagger. get asks the provider for a Context each time and
 * builds a new adapter through newInstance, which calls the injected constructor. create wraps a
 * Context provider.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureAdapter_Factory implements Factory<FeatureAdapter> {
  private final Provider<Context> contextProvider;

  public FeatureAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureAdapter_Factory create(Provider<Context> contextProvider) {
    return new FeatureAdapter_Factory(contextProvider);
  }

  public static FeatureAdapter newInstance(Context context) {
    return new FeatureAdapter(context);
  }
}
