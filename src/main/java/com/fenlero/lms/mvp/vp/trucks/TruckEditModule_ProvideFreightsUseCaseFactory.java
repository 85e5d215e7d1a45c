/*
 * Builds a SearchVehiclesBySubscriberIdUseCase by handing a SearchVehiclesRepository and a
 * LookupRepository to TruckEditModule.provideFreightsUseCase. The constructor and create only
 * store the module and the two providers. Neither dependency is resolved until get() runs, which
 * fetches both and delegates to the static provideFreightsUseCase.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideFreightsUseCaseFactory
    implements Factory<SearchVehiclesBySubscriberIdUseCase> {
  private final TruckEditModule module;

  /**
   * Asked again on each get() call, so whether the repository is shared depends on the provider
   * passed in, not on this class.
   */
  private final Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TruckEditModule_ProvideFreightsUseCaseFactory(
      TruckEditModule module,
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.searchVehiclesRepositoryProvider = searchVehiclesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchVehiclesBySubscriberIdUseCase get() {
    // Java evaluates arguments left to right, so the search repository provider is asked before
    // the lookup one.
    return provideFreightsUseCase(
        module, searchVehiclesRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TruckEditModule_ProvideFreightsUseCaseFactory create(
      TruckEditModule module,
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TruckEditModule_ProvideFreightsUseCaseFactory(
        module, searchVehiclesRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchVehiclesBySubscriberIdUseCase provideFreightsUseCase(
      TruckEditModule instance,
      SearchVehiclesRepository searchVehiclesRepository,
      LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(searchVehiclesRepository, lookupRepository));
  }
}
