/*
 * Supplies ModelAdapter instances for injection. get asks the held provider for a Context on every
 * call, so each call builds a new adapter. create wraps a provider in a factory, and newInstance
 * builds an adapter directly from a Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelAdapter_Factory implements Factory<ModelAdapter> {
  private final Provider<Context> contextProvider;

  public ModelAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelAdapter get() {
    // The Context is fetched at call time, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static ModelAdapter_Factory create(Provider<Context> contextProvider) {
    return new ModelAdapter_Factory(contextProvider);
  }

  public static ModelAdapter newInstance(Context context) {
    return new ModelAdapter(context);
  }
}
