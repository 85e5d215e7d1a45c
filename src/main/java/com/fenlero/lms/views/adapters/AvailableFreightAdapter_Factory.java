/*
 * Builds AvailableFreightAdapter instances for Dagger from a Context provider: get asks the
 * provider for a Context on every call and passes it to the @Inject constructor, so each call
 * yields a new adapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableFreightAdapter_Factory implements Factory<AvailableFreightAdapter> {
  private final Provider<Context> contextProvider;

  public AvailableFreightAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvailableFreightAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AvailableFreightAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvailableFreightAdapter_Factory(contextProvider);
  }

  public static AvailableFreightAdapter newInstance(Context context) {
    return new AvailableFreightAdapter(context);
  }
}
