/*
 * Wraps NavModule.provideFreightsUseCase as a Factory<EditFreightByUserUseCase>, combining a
 * freight repository and a lookup repository into one use case. get() resolves both repository
 * providers and delegates to the static provideFreightsUseCase. DaggerNavComponent also calls that
 * static method with repositories it built itself, and the module's result passes a non-null check
 * before it is returned.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideFreightsUseCaseFactory implements Factory<EditFreightByUserUseCase> {
  private final NavModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  // Stores the module and providers without resolving them, so no repository is built until get()
  // runs.
  public NavModule_ProvideFreightsUseCaseFactory(NavModule module,
                                                 Provider<FreightRepository> freightRepositoryProvider,
                                                 Provider<LookupRepository> lookupRepositoryProvider){
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public EditFreightByUserUseCase get() {
    // Each get() resolves both providers, so unscoped providers give every use case its own pair
    // of repositories.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static NavModule_ProvideFreightsUseCaseFactory create(NavModule module,
                                                               Provider<FreightRepository> freightRepositoryProvider,
                                                               Provider<LookupRepository> lookupRepositoryProvider) {
    return new NavModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static EditFreightByUserUseCase provideFreightsUseCase(NavModule instance,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // A null from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}
