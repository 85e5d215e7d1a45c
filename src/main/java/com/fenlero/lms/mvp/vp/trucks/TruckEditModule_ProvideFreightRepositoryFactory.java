/*
 * Provides a SearchVehiclesRepository through the module's provideFreightRepository, combining a
 * SearchVehiclesApiService and a LocalPreference. Each dependency is taken from its provider on
 * every get call. The factory caches nothing, so sharing depends on how the providers are scoped.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideFreightRepositoryFactory implements Factory<SearchVehiclesRepository> {
  private final TruckEditModule module;

  private final Provider<SearchVehiclesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public TruckEditModule_ProvideFreightRepositoryFactory(TruckEditModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchVehiclesRepository get() {
    // The api service is fetched before the preference, matching the order of the module method's
    // parameters.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static TruckEditModule_ProvideFreightRepositoryFactory create(TruckEditModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TruckEditModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchVehiclesRepository provideFreightRepository(TruckEditModule instance,
      SearchVehiclesApiService apiService, LocalPreference preference) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // repository from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
