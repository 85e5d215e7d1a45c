/*
 * Supplies TemplateAdapter objects for dependency injection. get() reads the context provider when
 * it is called and passes the value to newInstance, which calls the adapter's constructor, so each
 * call yields a new adapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateAdapter_Factory implements Factory<TemplateAdapter> {
  private final Provider<Context> contextProvider;

  public TemplateAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplateAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TemplateAdapter_Factory create(Provider<Context> contextProvider) {
    return new TemplateAdapter_Factory(contextProvider);
  }

  public static TemplateAdapter newInstance(Context context) {
    return new TemplateAdapter(context);
  }
}
