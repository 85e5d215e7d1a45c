/*
 * Builds City2Adapter instances for Dagger from a single Context provider. get asks the provider
 * each time and returns a new adapter, while newInstance calls the constructor directly.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class City2Adapter_Factory implements Factory<City2Adapter> {
  private final Provider<Context> contextProvider;

  public City2Adapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public City2Adapter get() {
    return newInstance(contextProvider.get());
  }

  public static City2Adapter_Factory create(Provider<Context> contextProvider) {
    return new City2Adapter_Factory(contextProvider);
  }

  public static City2Adapter newInstance(Context context) {
    return new City2Adapter(context);
  }
}
