/*
 * Builds AvailableVehicleAdapter for Dagger from a Context provider. Every get fetches a Context
 * and returns a new adapter. newInstance skips the provider and builds one from a given Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableVehicleAdapter_Factory implements Factory<AvailableVehicleAdapter> {
  private final Provider<Context> contextProvider;

  public AvailableVehicleAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvailableVehicleAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. No Context is requested until get runs.
   */
  public static AvailableVehicleAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvailableVehicleAdapter_Factory(contextProvider);
  }

  public static AvailableVehicleAdapter newInstance(Context context) {
    return new AvailableVehicleAdapter(context);
  }
}
