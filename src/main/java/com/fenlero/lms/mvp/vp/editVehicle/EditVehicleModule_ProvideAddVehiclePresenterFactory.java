/*
 * Builds the EditVehiclePresenter by taking a LocalPreference, a SearchVehiclesByVehicledUseCase
 * and an EditVehicleByUserUseCase from their providers and handing them to
 * EditVehicleModule.provideAddVehiclePresenter. The instance form resolves the providers lazily on
 * each get(). The static form lets a caller pass dependencies it already holds. Both forms end in
 * the same non-null check.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesByVehicledUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideAddVehiclePresenterFactory implements Factory<EditVehiclePresenter> {
  /**
   * Module whose provideAddVehiclePresenter method does the actual construction; this class only
   * gathers that method's arguments.
   */
  private final EditVehicleModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesByVehicledUseCase> vehicleByIdUseCaseProvider;

  /**
   * Supplies the EditVehicleByUserUseCase, which becomes the module method's third argument.
   */
  private final Provider<EditVehicleByUserUseCase> addVehicleUseCaseProvider;

  public EditVehicleModule_ProvideAddVehiclePresenterFactory(EditVehicleModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesByVehicledUseCase> vehicleByIdUseCaseProvider,
      Provider<EditVehicleByUserUseCase> addVehicleUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.vehicleByIdUseCaseProvider = vehicleByIdUseCaseProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
  }

  @Override
  public EditVehiclePresenter get() {
    // The three providers are queried left to right on every call and nothing is cached here, so
    // whether callers share one presenter depends on how those providers scope their instances.
    return provideAddVehiclePresenter(module, preferenceProvider.get(), vehicleByIdUseCaseProvider.get(),
        addVehicleUseCaseProvider.get());
  }

  public static EditVehicleModule_ProvideAddVehiclePresenterFactory create(EditVehicleModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesByVehicledUseCase> vehicleByIdUseCaseProvider,
      Provider<EditVehicleByUserUseCase> addVehicleUseCaseProvider) {
    return new EditVehicleModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, vehicleByIdUseCaseProvider, addVehicleUseCaseProvider);
  }

  public static EditVehiclePresenter provideAddVehiclePresenter(EditVehicleModule module,
      LocalPreference preference,
      SearchVehiclesByVehicledUseCase vehicleByIdUseCase,
      EditVehicleByUserUseCase editVehicleUseCase) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(
        module.provideAddVehiclePresenter(preference, vehicleByIdUseCase, editVehicleUseCase));
  }
}
