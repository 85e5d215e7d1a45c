/*
 * Exposes the vehicles presenter to Dagger under its contract interface. get() draws a
 * LocalPreference and a search use case from the providers and passes them, with the module, to
 * provideAddVehiclePresenter. That static method delegates to the module's method of the same
 * name. Providers are called again on every get(), and nothing is cached here, so any sharing of
 * instances is decided by the providers and the module.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVehiclesModule_ProvideAddVehiclePresenterFactory implements Factory<MyVehiclesContract.MyVehiclesPresenter> {
  private final MyVehiclesModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesBySubscriberIdUseCase> searchVehicleUseCaseProvider;

  public MyVehiclesModule_ProvideAddVehiclePresenterFactory(MyVehiclesModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehicleUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchVehicleUseCaseProvider = searchVehicleUseCaseProvider;
  }

  @Override
  public MyVehiclesContract.MyVehiclesPresenter get() {
    return provideAddVehiclePresenter(module, preferenceProvider.get(), searchVehicleUseCaseProvider.get());
  }

  public static MyVehiclesModule_ProvideAddVehiclePresenterFactory create(MyVehiclesModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehicleUseCaseProvider) {
    return new MyVehiclesModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, searchVehicleUseCaseProvider);
  }

  public static MyVehiclesContract.MyVehiclesPresenter provideAddVehiclePresenter(
      MyVehiclesModule instance, LocalPreference preference,
      SearchVehiclesBySubscriberIdUseCase searchVehicleUseCase) {
    // checkNotNullFromProvides throws if the module returns null, so the contract binding never
    // hands null to an injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideAddVehiclePresenter(preference, searchVehicleUseCase));
  }
}
