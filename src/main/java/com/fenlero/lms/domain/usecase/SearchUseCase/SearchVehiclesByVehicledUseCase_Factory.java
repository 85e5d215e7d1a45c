/*
 * Dagger factory for SearchVehiclesByVehicledUseCase. Every get() creates another instance, backed
 * by whatever vehicle search repository the provider returns at that moment.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVehiclesByVehicledUseCase_Factory implements Factory<SearchVehiclesByVehicledUseCase> {
  private final Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider;

  public SearchVehiclesByVehicledUseCase_Factory(
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider) {
    this.searchVehiclesRepositoryProvider = searchVehiclesRepositoryProvider;
  }

  @Override
  public SearchVehiclesByVehicledUseCase get() {
    return newInstance(searchVehiclesRepositoryProvider.get());
  }

  public static SearchVehiclesByVehicledUseCase_Factory create(
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider) {
    return new SearchVehiclesByVehicledUseCase_Factory(searchVehiclesRepositoryProvider);
  }

  /**
   * get() routes through this method, so the constructor call is written once.
   */
  public static SearchVehiclesByVehicledUseCase newInstance(
      SearchVehiclesRepository searchVehiclesRepository) {
    return new SearchVehiclesByVehicledUseCase(searchVehiclesRepository);
  }
}
