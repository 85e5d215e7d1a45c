/*
 * Creates MoreAdapter instances for dependency injection. get asks the held provider for a Context
 * on each call and builds a fresh adapter from it. create wraps a provider in a new factory, and
 * newInstance builds an adapter from a given Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreAdapter_Factory implements Factory<MoreAdapter> {
  private final Provider<Context> contextProvider;

  public MoreAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreAdapter get() {
    // Every call returns a new adapter, never a shared one.
    return newInstance(contextProvider.get());
  }

  public static MoreAdapter_Factory create(Provider<Context> contextProvider) {
    return new MoreAdapter_Factory(contextProvider);
  }

  public static MoreAdapter newInstance(Context context) {
    return new MoreAdapter(context);
  }
}
