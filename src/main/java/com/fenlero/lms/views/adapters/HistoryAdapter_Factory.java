/*
 * Builds HistoryAdapter instances for Dagger, taking a Context from the provider on every get
 * call.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAdapter_Factory implements Factory<HistoryAdapter> {
  private final Provider<Context> contextProvider;

  public HistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new HistoryAdapter_Factory(contextProvider);
  }

  /**
   * A plain constructor call, so callers can build an adapter without a provider.
   */
  public static HistoryAdapter newInstance(Context context) {
    return new HistoryAdapter(context);
  }
}
