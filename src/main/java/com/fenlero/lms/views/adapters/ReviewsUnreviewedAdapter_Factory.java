/*
 * Supplies ReviewsUnreviewedAdapter objects for dependency injection from three providers, one for
 * each constructor argument. get() reads the context, lookups and preference providers in that
 * order and hands the values to newInstance, which calls the adapter's injected constructor, so
 * each call returns a new adapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsUnreviewedAdapter_Factory implements Factory<ReviewsUnreviewedAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Lookups> lookupsProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ReviewsUnreviewedAdapter_Factory(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.lookupsProvider = lookupsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ReviewsUnreviewedAdapter get() {
    return newInstance(contextProvider.get(), lookupsProvider.get(), preferenceProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers and reads none of
   * them until get() runs.
   */
  public static ReviewsUnreviewedAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    return new ReviewsUnreviewedAdapter_Factory(contextProvider, lookupsProvider, preferenceProvider);
  }

  public static ReviewsUnreviewedAdapter newInstance(Context context, Lookups lookups,
      LocalPreference preference) {
    return new ReviewsUnreviewedAdapter(context, lookups, preference);
  }
}
