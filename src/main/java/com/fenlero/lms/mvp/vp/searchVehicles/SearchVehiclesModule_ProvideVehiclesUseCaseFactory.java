/*
 * Dagger factory that produces a SearchVehiclesUseCase from a SearchVehiclesRepository and a
 * LookupRepository through SearchVehiclesModule.provideVehiclesUseCase. get() resolves both
 * repositories from their providers and delegates to the static provideVehiclesUseCase. A
 * component that already has the repositories can use that same method directly. create() only
 * wraps the constructor.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVehiclesModule_ProvideVehiclesUseCaseFactory implements Factory<SearchVehiclesUseCase> {
  private final SearchVehiclesModule module;

  private final Provider<SearchVehiclesRepository> vehicleRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public SearchVehiclesModule_ProvideVehiclesUseCaseFactory(SearchVehiclesModule module,
      Provider<SearchVehiclesRepository> vehicleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchVehiclesUseCase get() {
    // The providers are read in the order the module method takes its parameters: the vehicle
    // repository first, then the lookup repository.
    return provideVehiclesUseCase(module, vehicleRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static SearchVehiclesModule_ProvideVehiclesUseCaseFactory create(SearchVehiclesModule module,
      Provider<SearchVehiclesRepository> vehicleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new SearchVehiclesModule_ProvideVehiclesUseCaseFactory(module, vehicleRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchVehiclesUseCase provideVehiclesUseCase(SearchVehiclesModule instance,
      SearchVehiclesRepository vehicleRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a consumer never
    // receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesUseCase(vehicleRepository, lookupRepository));
  }
}
