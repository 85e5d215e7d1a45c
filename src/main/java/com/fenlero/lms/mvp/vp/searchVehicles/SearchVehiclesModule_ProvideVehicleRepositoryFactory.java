/*
 * Dagger factory that builds a SearchVehiclesRepository by passing an API service and a
 * LocalPreference to SearchVehiclesModule.provideVehicleRepository. get() pulls both dependencies
 * from their providers and then routes through the static provideVehicleRepository. A generated
 * component can also call that static method directly, without creating a factory object.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVehiclesModule_ProvideVehicleRepositoryFactory implements Factory<SearchVehiclesRepository> {
  private final SearchVehiclesModule module;

  private final Provider<SearchVehiclesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public SearchVehiclesModule_ProvideVehicleRepositoryFactory(SearchVehiclesModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchVehiclesRepository get() {
    // Each call asks both providers again, so whether instances are reused depends on those
    // providers and not on this factory.
    return provideVehicleRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static SearchVehiclesModule_ProvideVehicleRepositoryFactory create(SearchVehiclesModule module,
      Provider<SearchVehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new SearchVehiclesModule_ProvideVehicleRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchVehiclesRepository provideVehicleRepository(SearchVehiclesModule instance,
      SearchVehiclesApiService apiService, LocalPreference preference) {
    // If the module method returns null, the call fails here at once instead of passing a null
    // repository on to later bindings.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(apiService, preference));
  }
}
