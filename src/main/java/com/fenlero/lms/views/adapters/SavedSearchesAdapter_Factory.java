/*
 * Supplies SavedSearchesAdapter objects for dependency injection. get() reads the context provider
 * and passes the value to newInstance, which calls the adapter's constructor, so each call returns
 * a new adapter whose lookups must still be set separately.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchesAdapter_Factory implements Factory<SavedSearchesAdapter> {
  private final Provider<Context> contextProvider;

  public SavedSearchesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SavedSearchesAdapter_Factory create(Provider<Context> contextProvider) {
    return new SavedSearchesAdapter_Factory(contextProvider);
  }

  public static SavedSearchesAdapter newInstance(Context context) {
    return new SavedSearchesAdapter(context);
  }
}
