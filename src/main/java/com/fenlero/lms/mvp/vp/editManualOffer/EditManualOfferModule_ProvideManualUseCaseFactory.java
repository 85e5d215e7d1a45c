/*
 * Supplies an AddManualOfferByUserUseCase by handing a ManualOfferRepository and a
 * LookupRepository to EditManualOfferModule.provideManualUseCase. Both repositories come from
 * providers resolved on each get, so the scope of those providers decides whether the use case
 * shares repository instances with other consumers.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditManualOfferModule_ProvideManualUseCaseFactory implements Factory<AddManualOfferByUserUseCase> {
  private final EditManualOfferModule module;

  private final Provider<ManualOfferRepository> manualRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public EditManualOfferModule_ProvideManualUseCaseFactory(EditManualOfferModule module,
                                                           Provider<ManualOfferRepository> manualRepositoryProvider,
                                                           Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.manualRepositoryProvider = manualRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddManualOfferByUserUseCase get() {
    // Resolves the manual offer repository first, then the lookup repository, and passes both
    // straight to the module; nothing from a previous call is reused.
    return provideManualUseCase(module, manualRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static EditManualOfferModule_ProvideManualUseCaseFactory create(
      EditManualOfferModule module, Provider<ManualOfferRepository> manualRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new EditManualOfferModule_ProvideManualUseCaseFactory(module, manualRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddManualOfferByUserUseCase provideManualUseCase(EditManualOfferModule instance,
      ManualOfferRepository manualOfferRepository, LookupRepository lookupRepository) {
    // The module's result is checked for null, so a null use case fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManualUseCase(manualOfferRepository, lookupRepository));
  }
}
