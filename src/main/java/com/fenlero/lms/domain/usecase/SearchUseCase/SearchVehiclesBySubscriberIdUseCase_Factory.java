/*
 * Dagger factory for SearchVehiclesBySubscriberIdUseCase. get() pulls a vehicle search repository
 * from its provider on each call and hands it to a new use case, leaving any sharing to the
 * provider's scope.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVehiclesBySubscriberIdUseCase_Factory implements Factory<SearchVehiclesBySubscriberIdUseCase> {
  private final Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider;

  public SearchVehiclesBySubscriberIdUseCase_Factory(
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider) {
    this.searchVehiclesRepositoryProvider = searchVehiclesRepositoryProvider;
  }

  @Override
  public SearchVehiclesBySubscriberIdUseCase get() {
    return newInstance(searchVehiclesRepositoryProvider.get());
  }

  public static SearchVehiclesBySubscriberIdUseCase_Factory create(
      Provider<SearchVehiclesRepository> searchVehiclesRepositoryProvider) {
    return new SearchVehiclesBySubscriberIdUseCase_Factory(searchVehiclesRepositoryProvider);
  }

  /**
   * Used by get(), and callable directly when the repository is already at hand.
   */
  public static SearchVehiclesBySubscriberIdUseCase newInstance(
      SearchVehiclesRepository searchVehiclesRepository) {
    return new SearchVehiclesBySubscriberIdUseCase(searchVehiclesRepository);
  }
}
