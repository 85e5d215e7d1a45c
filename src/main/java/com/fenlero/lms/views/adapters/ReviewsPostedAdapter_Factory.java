/*
 * Supplies ReviewsPostedAdapter objects for dependency injection, keeping one provider for each
 * constructor argument. Each get() call asks the three providers for their values in order
 * (context, lookups, preference) and passes them to newInstance, which calls the adapter's
 * constructor, so every call yields a new adapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsPostedAdapter_Factory implements Factory<ReviewsPostedAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Lookups> lookupsProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ReviewsPostedAdapter_Factory(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.lookupsProvider = lookupsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ReviewsPostedAdapter get() {
    // The providers are read when get() runs, not when the factory is built, so a provider that
    // returns a fresh value each time gives each adapter its own instance.
    return newInstance(contextProvider.get(), lookupsProvider.get(), preferenceProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers and reads none of
   * them until get() is called.
   */
  public static ReviewsPostedAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    return new ReviewsPostedAdapter_Factory(contextProvider, lookupsProvider, preferenceProvider);
  }

  public static ReviewsPostedAdapter newInstance(Context context, Lookups lookups,
      LocalPreference preference) {
    return new ReviewsPostedAdapter(context, lookups, preference);
  }
}
