/*
 * Supplies a TruckEditContract.TruckEditPresenter by taking a LocalPreference and three vehicle
 * use cases from their providers. It passes them to the module's provideAddFreightPresenter
 * method. Every get call asks each provider again, so whether the presenter's dependencies are
 * shared depends on how those providers are scoped, not on this class. The static
 * provideAddFreightPresenter builds the presenter from ready instances, and create is an
 * alternative to the constructor.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideAddFreightPresenterFactory implements Factory<TruckEditContract.TruckEditPresenter> {
  private final TruckEditModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider;

  private final Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider;

  private final Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider;

  /**
   * The module reference is stored as is, so each get call sees the module's state at that moment.
   */
  public TruckEditModule_ProvideAddFreightPresenterFactory(TruckEditModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider,
      Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider,
      Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchVehiclesBySubscriberIdUseCaseProvider = searchVehiclesBySubscriberIdUseCaseProvider;
    this.addVehicleByUserUseCaseProvider = addVehicleByUserUseCaseProvider;
    this.editVehicleByUserUseCaseProvider = editVehicleByUserUseCaseProvider;
  }

  @Override
  public TruckEditContract.TruckEditPresenter get() {
    // The arguments follow the module method's parameter order. All four types differ, so a wrong
    // order fails to compile rather than passing the wrong dependency.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchVehiclesBySubscriberIdUseCaseProvider.get(), addVehicleByUserUseCaseProvider.get(), editVehicleByUserUseCaseProvider.get());
  }

  public static TruckEditModule_ProvideAddFreightPresenterFactory create(TruckEditModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesBySubscriberIdUseCaseProvider,
      Provider<AddVehicleByUserUseCase> addVehicleByUserUseCaseProvider,
      Provider<EditVehicleByUserUseCase> editVehicleByUserUseCaseProvider) {
    return new TruckEditModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchVehiclesBySubscriberIdUseCaseProvider, addVehicleByUserUseCaseProvider, editVehicleByUserUseCaseProvider);
  }

  public static TruckEditContract.TruckEditPresenter provideAddFreightPresenter(
      TruckEditModule instance, LocalPreference preference,
      SearchVehiclesBySubscriberIdUseCase searchVehiclesUseCase,
      AddVehicleByUserUseCase addVehicleByUserUseCase,
      EditVehicleByUserUseCase editVehicleByUserUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchVehiclesUseCase, addVehicleByUserUseCase, editVehicleByUserUseCase));
  }
}
