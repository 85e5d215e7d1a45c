/*
 * Dagger factory for TemplatesLoadsAdapter. get asks the Context provider for a Context on every
 * call and builds a new adapter each time, so this class caches no instance.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesLoadsAdapter_Factory implements Factory<TemplatesLoadsAdapter> {
  private final Provider<Context> contextProvider;

  public TemplatesLoadsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplatesLoadsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TemplatesLoadsAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplatesLoadsAdapter_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static TemplatesLoadsAdapter newInstance(Context context) {
    return new TemplatesLoadsAdapter(context);
  }
}
