/*
 * Builds BrandAdapter for Dagger from a Context provider. Each get fetches a Context and returns a
 * new adapter, while newInstance builds one straight from a Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandAdapter_Factory implements Factory<BrandAdapter> {
  private final Provider<Context> contextProvider;

  public BrandAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider. No Context is fetched until get is called.
   */
  public static BrandAdapter_Factory create(Provider<Context> contextProvider) {
    return new BrandAdapter_Factory(contextProvider);
  }

  public static BrandAdapter newInstance(Context context) {
    return new BrandAdapter(context);
  }
}
