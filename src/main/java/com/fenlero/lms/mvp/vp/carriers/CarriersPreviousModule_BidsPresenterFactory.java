/*
 * Supplies the CarriersPreviousContract presenter by passing the preference store and the carriers
 * use case to CarriersPreviousModule.bidsPresenter. The binding is typed by the contract
 * interface, so the concrete presenter is whatever the module method returns.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersPreviousModule_BidsPresenterFactory
    implements Factory<CarriersPreviousContract.CarriersPreviousPresenter> {
  private final CarriersPreviousModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carriersUseCaseProvider;

  public CarriersPreviousModule_BidsPresenterFactory(
      CarriersPreviousModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.carriersUseCaseProvider = carriersUseCaseProvider;
  }

  @Override
  public CarriersPreviousContract.CarriersPreviousPresenter get() {
    // Both dependencies are fetched from their providers on every get call, and the module decides
    // whether a new presenter results.
    return bidsPresenter(module, preferenceProvider.get(), carriersUseCaseProvider.get());
  }

  public static CarriersPreviousModule_BidsPresenterFactory create(
      CarriersPreviousModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    return new CarriersPreviousModule_BidsPresenterFactory(
        module, preferenceProvider, carriersUseCaseProvider);
  }

  public static CarriersPreviousContract.CarriersPreviousPresenter bidsPresenter(
      CarriersPreviousModule instance,
      LocalPreference preference,
      CarriersUseCase carriersUseCase) {
    // A null presenter from the module fails in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.bidsPresenter(preference, carriersUseCase));
  }
}
