/*
 * Supplies the carrier details presenter to the dependency graph by asking CarrierDetailsModule to
 * build it from a LocalPreference and a CarriersUseCase. On each call, get() pulls both
 * dependencies from their providers and passes them to the module. Any reuse of instances
 * therefore depends on those providers and the module, not on this class.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierDetailsModule_CarriersAllPresenterFactory implements Factory<CarrierDetailsContract.CarrierDetailsPresenter> {
  private final CarrierDetailsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carriersUseCaseProvider;

  public CarrierDetailsModule_CarriersAllPresenterFactory(CarrierDetailsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.carriersUseCaseProvider = carriersUseCaseProvider;
  }

  @Override
  public CarrierDetailsContract.CarrierDetailsPresenter get() {
    return carriersAllPresenter(module, preferenceProvider.get(), carriersUseCaseProvider.get());
  }

  public static CarrierDetailsModule_CarriersAllPresenterFactory create(CarrierDetailsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    return new CarrierDetailsModule_CarriersAllPresenterFactory(module, preferenceProvider, carriersUseCaseProvider);
  }

  /**
   * This static method builds the presenter without a factory instance, given dependencies the
   * caller already has.
   */
  public static CarrierDetailsContract.CarrierDetailsPresenter carriersAllPresenter(CarrierDetailsModule instance,
      LocalPreference preference, CarriersUseCase carriersUseCase) {
    // A null from the module method is rejected with an exception here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.carriersAllPresenter(preference, carriersUseCase));
  }
}
