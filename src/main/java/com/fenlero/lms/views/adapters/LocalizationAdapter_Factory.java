/*
 * Builds LocalizationAdapter instances for Dagger, taking a Context from the provider each time
 * one is requested.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationAdapter_Factory implements Factory<LocalizationAdapter> {
  private final Provider<Context> contextProvider;

  public LocalizationAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationAdapter get() {
    // Every call builds a new adapter, so callers that need one shared instance must keep it
    // themselves.
    return newInstance(contextProvider.get());
  }

  public static LocalizationAdapter_Factory create(Provider<Context> contextProvider) {
    return new LocalizationAdapter_Factory(contextProvider);
  }

  public static LocalizationAdapter newInstance(Context context) {
    return new LocalizationAdapter(context);
  }
}
