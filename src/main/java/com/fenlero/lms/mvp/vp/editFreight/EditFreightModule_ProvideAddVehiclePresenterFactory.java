/*
 * Dagger Factory that yields an EditFreightPresenter by pulling the preference store and both use
 * cases from their providers on each get call. It then passes them to
 * EditFreightModule.provideAddVehiclePresenter and rejects a null result. Because the module
 * method is unscoped, each get returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// CHECKSTYLE:OFF
public final class EditFreightModule_ProvideAddVehiclePresenterFactory implements Factory<EditFreightPresenter> {
  private final EditFreightModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider;

  /**
   * Supplies the EditFreightByUserUseCase passed as the third argument to the module method.
   */
  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  public EditFreightModule_ProvideAddVehiclePresenterFactory(EditFreightModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.freightByIdUseCaseProvider = freightByIdUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
  }

  /**
   * Each provider is asked anew on every call, so the use cases are rebuilt along with the
   * presenter.
   */
  @Override
  public EditFreightPresenter get() {
    return provideAddVehiclePresenter(module, preferenceProvider.get(), freightByIdUseCaseProvider.get(), addFreightUseCaseProvider.get());
  }

  public static EditFreightModule_ProvideAddVehiclePresenterFactory create(
      EditFreightModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    return new EditFreightModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, freightByIdUseCaseProvider, addFreightUseCaseProvider);
  }

  /**
   * Static form that lets callers who already hold the dependencies skip the providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static EditFreightPresenter provideAddVehiclePresenter(EditFreightModule module,
      LocalPreference preference, SearchFreightsByFreightdUseCase sfbfuc,
      EditFreightByUserUseCase efbuuc) {
    return Preconditions.checkNotNullFromProvides(module.provideAddVehiclePresenter(preference, sfbfuc, efbuuc));
  }
}
