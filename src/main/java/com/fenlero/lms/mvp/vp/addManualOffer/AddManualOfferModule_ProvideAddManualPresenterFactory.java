/*
 * Produces an AddManualOfferPresenter for Dagger by passing a LocalPreference and an
 * AddManualOfferByUserUseCase to the module's provideAddManualPresenter method and rejecting a
 * null result.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddManualOfferModule_ProvideAddManualPresenterFactory implements Factory<AddManualOfferPresenter> {
  private final AddManualOfferModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddManualOfferByUserUseCase> addManualUseCaseProvider;

  public AddManualOfferModule_ProvideAddManualPresenterFactory(AddManualOfferModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddManualOfferByUserUseCase> addManualUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.addManualUseCaseProvider = addManualUseCaseProvider;
  }

  /**
   * Pulls both dependencies from their providers on every call and goes through the module each
   * time; whether that yields a new presenter depends on the module method.
   */
  @Override
  public AddManualOfferPresenter get() {
    return provideAddManualPresenter(module, preferenceProvider.get(), addManualUseCaseProvider.get());
  }

  public static AddManualOfferModule_ProvideAddManualPresenterFactory create(AddManualOfferModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddManualOfferByUserUseCase> addManualUseCaseProvider) {
    return new AddManualOfferModule_ProvideAddManualPresenterFactory(module, preferenceProvider, addManualUseCaseProvider);
  }

  public static AddManualOfferPresenter provideAddManualPresenter(AddManualOfferModule instance,
      LocalPreference preference,
      AddManualOfferByUserUseCase addManualUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAddManualPresenter(preference, addManualUseCase));
  }
}
