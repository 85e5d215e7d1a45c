/*
 * Creates AvailableLoadsAdapter instances for Dagger dependency injection, taking the Context from
 * a Provider.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableLoadsAdapter_Factory implements Factory<AvailableLoadsAdapter> {
  private final Provider<Context> contextProvider;

  public AvailableLoadsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvailableLoadsAdapter get() {
    // Each call asks the provider for a Context and builds a new adapter, so callers never share
    // an instance through this factory.
    return newInstance(contextProvider.get());
  }

  public static AvailableLoadsAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvailableLoadsAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a given Context, without going through a Provider.
   */
  public static AvailableLoadsAdapter newInstance(Context context) {
    return new AvailableLoadsAdapter(context);
  }
}
