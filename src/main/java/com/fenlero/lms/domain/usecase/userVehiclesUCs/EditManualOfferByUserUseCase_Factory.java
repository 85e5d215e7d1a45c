/*
 * Builds EditManualOfferByUserUseCase objects for Dagger from two providers: one for the
 * manual-offer repository and one for the lookup repository. get() resolves both providers on
 * every call and returns a new use case through newInstance(). create() wraps providers in a new
 * factory. newInstance() builds the use case directly from already-resolved repositories, so the
 * use case constructor's null check on the offer repository still applies.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditManualOfferByUserUseCase_Factory implements Factory<EditManualOfferByUserUseCase> {
  private final Provider<ManualOfferRepository> _editManualOfferRepositoryProvider;

  private final Provider<LookupRepository> _lookupRepositoryProvider;

  public EditManualOfferByUserUseCase_Factory(
      Provider<ManualOfferRepository> _editManualOfferRepositoryProvider,
      Provider<LookupRepository> _lookupRepositoryProvider) {
    this._editManualOfferRepositoryProvider = _editManualOfferRepositoryProvider;
    this._lookupRepositoryProvider = _lookupRepositoryProvider;
  }

  @Override
  public EditManualOfferByUserUseCase get() {
    // The offer repository provider is resolved first and the lookup repository provider second,
    // matching the constructor's parameter order.
    return newInstance(_editManualOfferRepositoryProvider.get(), _lookupRepositoryProvider.get());
  }

  public static EditManualOfferByUserUseCase_Factory create(
      Provider<ManualOfferRepository> _editManualOfferRepositoryProvider,
      Provider<LookupRepository> _lookupRepositoryProvider) {
    return new EditManualOfferByUserUseCase_Factory(_editManualOfferRepositoryProvider, _lookupRepositoryProvider);
  }

  public static EditManualOfferByUserUseCase newInstance(
      ManualOfferRepository editManualOfferRepository, LookupRepository lookupRepository) {
    // A null offer repository makes the constructor's checkArgument fail here.
    return new EditManualOfferByUserUseCase(editManualOfferRepository, lookupRepository);
  }
}
