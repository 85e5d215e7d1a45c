/*
 * Dagger factory for TemplatesLoadsAddLoadAdapter. Each get call takes a Context from the provider
 * and returns a brand-new adapter, so nothing is shared between calls.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesLoadsAddLoadAdapter_Factory
    implements Factory<TemplatesLoadsAddLoadAdapter> {
  private final Provider<Context> contextProvider;

  public TemplatesLoadsAddLoadAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplatesLoadsAddLoadAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TemplatesLoadsAddLoadAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplatesLoadsAddLoadAdapter_Factory(contextProvider);
  }

  /**
   * Builds an adapter directly from a Context the caller already has.
   */
  public static TemplatesLoadsAddLoadAdapter newInstance(Context context) {
    return new TemplatesLoadsAddLoadAdapter(context);
  }
}
