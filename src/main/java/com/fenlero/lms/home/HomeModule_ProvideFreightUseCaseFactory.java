/*
 * Builds the AddFreightByUserUseCase that HomePresenter uses for its lookups, from a
 * FreightRepository and a LookupRepository taken from their providers. get resolves both providers
 * on every call, so whether instances are shared depends on those providers. The static helper
 * delegates to HomeModule.provideFreightUseCase and throws NullPointerException on a null result.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideFreightUseCaseFactory implements Factory<AddFreightByUserUseCase> {
  private final HomeModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public HomeModule_ProvideFreightUseCaseFactory(HomeModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddFreightByUserUseCase get() {
    // Both repositories are requested anew on each call; this class keeps no instance.
    return provideFreightUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static HomeModule_ProvideFreightUseCaseFactory create(HomeModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new HomeModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddFreightByUserUseCase provideFreightUseCase(HomeModule instance,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // A null from the module fails here, at provision time, rather than later inside the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
