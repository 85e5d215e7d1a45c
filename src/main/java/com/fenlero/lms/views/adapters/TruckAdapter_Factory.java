/*
 * Creates TruckAdapter instances for Dagger. Each get() call asks the stored provider for a
 * Context and constructs a new adapter with it. create wraps a provider, and newInstance
 * constructs one directly.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruckAdapter_Factory implements Factory<TruckAdapter> {
  private final Provider<Context> contextProvider;

  public TruckAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TruckAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TruckAdapter_Factory create(Provider<Context> contextProvider) {
    return new TruckAdapter_Factory(contextProvider);
  }

  public static TruckAdapter newInstance(Context context) {
    return new TruckAdapter(context);
  }
}
