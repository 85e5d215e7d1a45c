/*
 * Supplies SavedSearchesSettingsAdapter objects for dependency injection from one context
 * provider. get() reads the provider when it is called and hands the context to newInstance, which
 * calls the adapter's constructor, so each call makes a new adapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchesSettingsAdapter_Factory implements Factory<SavedSearchesSettingsAdapter> {
  private final Provider<Context> contextProvider;

  public SavedSearchesSettingsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchesSettingsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SavedSearchesSettingsAdapter_Factory create(Provider<Context> contextProvider) {
    return new SavedSearchesSettingsAdapter_Factory(contextProvider);
  }

  public static SavedSearchesSettingsAdapter newInstance(Context context) {
    return new SavedSearchesSettingsAdapter(context);
  }
}
