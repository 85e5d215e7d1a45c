/*
 * Builds DriverAdapter objects for Dagger. Each get call asks the context provider for a Context
 * and returns a new adapter, while newInstance builds one directly from a Context already at hand.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverAdapter_Factory implements Factory<DriverAdapter> {
  private final Provider<Context> contextProvider;

  public DriverAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DriverAdapter_Factory create(Provider<Context> contextProvider) {
    return new DriverAdapter_Factory(contextProvider);
  }

  public static DriverAdapter newInstance(Context context) {
    return new DriverAdapter(context);
  }
}
