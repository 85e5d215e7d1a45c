/*
 * Builds AddManualOfferByUserUseCase for dependency injection by passing a ManualOfferRepository
 * and a LookupRepository to AddManualOfferModule. get resolves both providers and routes them
 * through the static provideManualUseCase, which turns a null from the module into an exception
 * rather than handing it on.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddManualOfferModule_ProvideManualUseCaseFactory implements Factory<AddManualOfferByUserUseCase> {
  private final AddManualOfferModule module;

  private final Provider<ManualOfferRepository> manualRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddManualOfferModule_ProvideManualUseCaseFactory(AddManualOfferModule module,
      Provider<ManualOfferRepository> manualRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.manualRepositoryProvider = manualRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddManualOfferByUserUseCase get() {
    // The manual-offer repository is fetched before the lookup repository, and both are requested
    // anew on each get, so any reuse comes from the providers' scopes.
    return provideManualUseCase(module, manualRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddManualOfferModule_ProvideManualUseCaseFactory create(AddManualOfferModule module,
      Provider<ManualOfferRepository> manualRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddManualOfferModule_ProvideManualUseCaseFactory(module, manualRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddManualOfferByUserUseCase provideManualUseCase(AddManualOfferModule instance,
      ManualOfferRepository manualRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManualUseCase(manualRepository, lookupRepository));
  }
}
