/*
 * Supplies TemplatesRoutesAddLoadAdapter instances for Dagger. get() reads a Context from the
 * provider each time and constructs a new adapter with it. create wraps a provider in a new
 * factory, and newInstance builds an adapter from a Context it is given directly.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesRoutesAddLoadAdapter_Factory implements Factory<TemplatesRoutesAddLoadAdapter> {
  private final Provider<Context> contextProvider;

  public TemplatesRoutesAddLoadAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplatesRoutesAddLoadAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TemplatesRoutesAddLoadAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplatesRoutesAddLoadAdapter_Factory(contextProvider);
  }

  public static TemplatesRoutesAddLoadAdapter newInstance(Context context) {
    return new TemplatesRoutesAddLoadAdapter(context);
  }
}
