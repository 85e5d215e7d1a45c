/*
 * Dagger provider for PendingFreightAdapter: get() takes a Context from the Provider and passes it
 * to the PendingFreightAdapter constructor, giving a new instance on every call. create wraps a
 * provider, and newInstance skips the provider and constructs from a given Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingFreightAdapter_Factory implements Factory<PendingFreightAdapter> {
  private final Provider<Context> contextProvider;

  public PendingFreightAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingFreightAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PendingFreightAdapter_Factory create(Provider<Context> contextProvider) {
    return new PendingFreightAdapter_Factory(contextProvider);
  }

  public static PendingFreightAdapter newInstance(Context context) {
    return new PendingFreightAdapter(context);
  }
}
