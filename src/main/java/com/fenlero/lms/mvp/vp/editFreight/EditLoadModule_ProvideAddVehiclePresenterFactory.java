/*
 * Wraps EditLoadModule.provideAddVehiclePresenter as a Factory. Each get() asks the three
 * providers for the preference and the two use cases, then passes them with the held module to the
 * static method. That method calls the module and rejects a null result.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideAddVehiclePresenterFactory implements Factory<EditFreightPresenter> {
  private final EditLoadModule module;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Feeds the sfbfuc argument, the use case that looks up a freight by its id.
   */
  private final Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider;

  /**
   * Despite its name, this carries EditFreightByUserUseCase and feeds the efbuuc argument.
   */
  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  public EditLoadModule_ProvideAddVehiclePresenterFactory(EditLoadModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.freightByIdUseCaseProvider = freightByIdUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
  }

  @Override
  public EditFreightPresenter get() {
    // The providers are asked in presenter-constructor order. Each get() asks all three again, so
    // whether the use cases are shared across presenters depends on what those providers return.
    return provideAddVehiclePresenter(
        module, preferenceProvider.get(), freightByIdUseCaseProvider.get(), addFreightUseCaseProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can build the factory without naming the class's
   * constructor.
   */
  public static EditLoadModule_ProvideAddVehiclePresenterFactory create(
      EditLoadModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    return new EditLoadModule_ProvideAddVehiclePresenterFactory(
        module, preferenceProvider, freightByIdUseCaseProvider, addFreightUseCaseProvider);
  }

  /**
   * Static form lets a caller build a presenter from ready-made objects without any Provider.
   */
  public static EditFreightPresenter provideAddVehiclePresenter(
      EditLoadModule instance,
      LocalPreference preference,
      SearchFreightsByFreightdUseCase sfbfuc,
      EditFreightByUserUseCase efbuuc) {
    // A null from the module raises NullPointerException here instead of injecting null into the
    // fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddVehiclePresenter(preference, sfbfuc, efbuuc));
  }
}
