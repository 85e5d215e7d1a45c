/*
 * Dagger factory that supplies an EditFreightPresenter by calling
 * LoadDetailsPendingModule.provideAddVehiclePresenter. It holds the module and one provider per
 * dependency. get pulls a current value from each provider and hands them to the static method,
 * which rejects a null result. Nothing is cached here, so every get yields a new presenter.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideAddVehiclePresenterFactory implements Factory<EditFreightPresenter> {
  private final LoadDetailsPendingModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  public LoadDetailsPendingModule_ProvideAddVehiclePresenterFactory(
      LoadDetailsPendingModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.freightByIdUseCaseProvider = freightByIdUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
  }

  @Override
  public EditFreightPresenter get() {
    // Each get resolves all three providers anew, in argument order, so the use cases are only as
    // shared as their own providers make them.
    return provideAddVehiclePresenter(module, preferenceProvider.get(), freightByIdUseCaseProvider.get(), addFreightUseCaseProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it only stores the arguments and resolves
   * nothing until get.
   */
  public static LoadDetailsPendingModule_ProvideAddVehiclePresenterFactory create(
      LoadDetailsPendingModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    return new LoadDetailsPendingModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, freightByIdUseCaseProvider, addFreightUseCaseProvider);
  }

  public static EditFreightPresenter provideAddVehiclePresenter(LoadDetailsPendingModule instance,
      LocalPreference preference, SearchFreightsByFreightdUseCase searchFreightsByFreightdUseCase,
      EditFreightByUserUseCase editFreightByUserUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since Dagger forbids null from a @Provides method without a nullable annotation.
    return Preconditions.checkNotNullFromProvides(instance.provideAddVehiclePresenter(preference, searchFreightsByFreightdUseCase, editFreightByUserUseCase));
  }
}
