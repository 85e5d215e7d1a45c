/*
 * Builds AvailableManualOffersAdapter for Dagger from a Context provider. get asks the provider
 * for a Context on every call, so each call returns a new adapter. newInstance builds one straight
 * from a Context that is already at hand.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableManualOffersAdapter_Factory implements Factory<AvailableManualOffersAdapter> {
  private final Provider<Context> contextProvider;

  public AvailableManualOffersAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvailableManualOffersAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider. No Context is fetched until get is called.
   */
  public static AvailableManualOffersAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvailableManualOffersAdapter_Factory(contextProvider);
  }

  public static AvailableManualOffersAdapter newInstance(Context context) {
    return new AvailableManualOffersAdapter(context);
  }
}
