/*
 * Builds CarrierAdapter instances for Dagger from three providers, one each for the constructor's
 * Context, Lookups and LocalPreference.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarrierAdapter_Factory implements Factory<CarrierAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Lookups> lookupsProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public CarrierAdapter_Factory(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.lookupsProvider = lookupsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  // Asks every provider anew on each call and returns a fresh adapter, so two calls never share an
  // instance through this factory.
  @Override
  public CarrierAdapter get() {
    return newInstance(contextProvider.get(), lookupsProvider.get(), preferenceProvider.get());
  }

  // Only wraps the providers; nothing is fetched from them until get is called.
  public static CarrierAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Lookups> lookupsProvider, Provider<LocalPreference> preferenceProvider) {
    return new CarrierAdapter_Factory(contextProvider, lookupsProvider, preferenceProvider);
  }

  // Skips the providers and calls the @Inject constructor directly with ready values.
  public static CarrierAdapter newInstance(Context context, Lookups lookups,
      LocalPreference preference) {
    return new CarrierAdapter(context, lookups, preference);
  }
}
