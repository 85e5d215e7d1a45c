/*
 * Supplies a SearchVehiclesUseCase built from two repositories. get() resolves a
 * SearchVehiclesRepository and a LookupRepository from their providers and passes them to
 * MyVehiclesModule.provideVehiclesUseCase via the static helper. The static helper rejects a null
 * use case. Its inputs have the same types that this package's repository factories produce.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVehiclesModule_ProvideVehiclesUseCaseFactory implements Factory<SearchVehiclesUseCase> {
  private final MyVehiclesModule module;

  /**
   * Both repository providers are resolved only when get() runs, so constructing this factory
   * triggers no repository creation.
   */
  private final Provider<SearchVehiclesRepository> veihcleRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public MyVehiclesModule_ProvideVehiclesUseCaseFactory(
      MyVehiclesModule module,
      Provider<SearchVehiclesRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.veihcleRepositoryProvider = veihcleRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchVehiclesUseCase get() {
    // The vehicle repository is resolved before the lookup repository, and both are passed on
    // unchanged.
    return provideVehiclesUseCase(module,veihcleRepositoryProvider.get(),lookupRepositoryProvider.get());
  }

  public static MyVehiclesModule_ProvideVehiclesUseCaseFactory create(
      MyVehiclesModule module,
      Provider<SearchVehiclesRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new MyVehiclesModule_ProvideVehiclesUseCaseFactory(
        module,veihcleRepositoryProvider,lookupRepositoryProvider);
  }

  public static SearchVehiclesUseCase provideVehiclesUseCase(
      MyVehiclesModule instance,
      SearchVehiclesRepository veihcleRepository,
      LookupRepository lookupRepository) {
    // Rejects a null use case from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesUseCase(veihcleRepository,lookupRepository));
  }
}
