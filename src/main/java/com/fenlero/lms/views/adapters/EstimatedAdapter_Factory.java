/*
 * Builds EstimatedAdapter instances for Dagger. get takes a Context from the provider on every
 * call and passes it to newInstance, which runs the injected constructor. create wraps a provider
 * in a factory.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimatedAdapter_Factory implements Factory<EstimatedAdapter> {
  private final Provider<Context> contextProvider;

  public EstimatedAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EstimatedAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static EstimatedAdapter_Factory create(Provider<Context> contextProvider) {
    return new EstimatedAdapter_Factory(contextProvider);
  }

  public static EstimatedAdapter newInstance(Context context) {
    return new EstimatedAdapter(context);
  }
}
