/*
 * Builds TemplatesRoutesAdapter instances for Dagger. get() takes a Context from the stored
 * provider on every call and passes it to the constructor, so each call returns a new adapter.
 * create wraps a provider in a factory, and newInstance builds one adapter directly from a given
 * Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesRoutesAdapter_Factory implements Factory<TemplatesRoutesAdapter> {
  private final Provider<Context> contextProvider;

  public TemplatesRoutesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplatesRoutesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TemplatesRoutesAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplatesRoutesAdapter_Factory(contextProvider);
  }

  public static TemplatesRoutesAdapter newInstance(Context context) {
    return new TemplatesRoutesAdapter(context);
  }
}
