/*
 * Dagger provider for ParkingLocaionsAdapter: get() fetches a Context from the Provider and builds
 * a fresh adapter each time, so callers never share an instance through it. create wraps a
 * provider, and newInstance constructs directly from a Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLocaionsAdapter_Factory implements Factory<ParkingLocaionsAdapter> {
  private final Provider<Context> contextProvider;

  public ParkingLocaionsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParkingLocaionsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ParkingLocaionsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ParkingLocaionsAdapter_Factory(contextProvider);
  }

  public static ParkingLocaionsAdapter newInstance(Context context) {
    return new ParkingLocaionsAdapter(context);
  }
}
