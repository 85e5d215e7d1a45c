/*
 * Provides the carriers list presenter, typed as the CarriersAllContract.CarriersAllPresenter
 * interface, by calling the module's carriersAllPresenter with a LocalPreference and a
 * CarriersUseCase. Because the return type is the interface, consumers get whatever implementation
 * the module builds. get() reads both providers on each call and goes through the static proxy,
 * which throws if the module returns null. create wraps the module and the two providers.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersAllModule_CarriersAllPresenterFactory
    implements Factory<CarriersAllContract.CarriersAllPresenter> {
  private final CarriersAllModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<CarriersUseCase> carriersUseCaseProvider;

  public CarriersAllModule_CarriersAllPresenterFactory(
      CarriersAllModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.carriersUseCaseProvider = carriersUseCaseProvider;
  }

  @Override
  public CarriersAllContract.CarriersAllPresenter get() {
    // A new preference and use case are requested per call, so presenters share them only if those
    // providers are scoped.
    return carriersAllPresenter(module, preferenceProvider.get(), carriersUseCaseProvider.get());
  }

  public static CarriersAllModule_CarriersAllPresenterFactory create(
      CarriersAllModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<CarriersUseCase> carriersUseCaseProvider) {
    return new CarriersAllModule_CarriersAllPresenterFactory(
        module, preferenceProvider, carriersUseCaseProvider);
  }

  /** Proxies {@link CarriersAllModule#carriersAllPresenter(LocalPreference,CarriersUseCase)}. */
  public static CarriersAllContract.CarriersAllPresenter carriersAllPresenter(
      CarriersAllModule instance, LocalPreference preference, CarriersUseCase carriersUseCase) {
    // A null presenter from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.carriersAllPresenter(preference, carriersUseCase));
  }
}
