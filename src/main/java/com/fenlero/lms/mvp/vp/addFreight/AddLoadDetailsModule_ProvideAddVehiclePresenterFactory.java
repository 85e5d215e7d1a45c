/*
 * Builds an AddLoadDetailsPresenter by taking a LocalPreference, an AddFreightByUserUseCase and a
 * TemplatesLoadsUseCase from their providers and passing them to the module's
 * provideAddVehiclePresenter. The instance get() and the static provideAddVehiclePresenter share
 * one path, so a caller that already holds the three values can skip the providers. Each get()
 * asks every provider again and builds a new presenter, because nothing is cached here.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideAddVehiclePresenterFactory
    implements Factory<AddLoadDetailsPresenter> {
  private final AddLoadDetailsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;

  private final Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider;

  public AddLoadDetailsModule_ProvideAddVehiclePresenterFactory(
      AddLoadDetailsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.templatesLoadsUseCaseProvider = templatesLoadsUseCaseProvider;
  }

  @Override
  public AddLoadDetailsPresenter get() {
    // Arguments are resolved left to right, so the preference provider runs before the two
    // use-case providers, and if any provider throws, no presenter is built.
    return provideAddVehiclePresenter(
        module,
        preferenceProvider.get(),
        addFreightUseCaseProvider.get(),
        templatesLoadsUseCaseProvider.get());
  }

  public static AddLoadDetailsModule_ProvideAddVehiclePresenterFactory create(
      AddLoadDetailsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider) {
    return new AddLoadDetailsModule_ProvideAddVehiclePresenterFactory(
        module, preferenceProvider, addFreightUseCaseProvider, templatesLoadsUseCaseProvider);
  }

  public static AddLoadDetailsPresenter provideAddVehiclePresenter(
      AddLoadDetailsModule instance,
      LocalPreference preference,
      AddFreightByUserUseCase addFreightUseCase,
      TemplatesLoadsUseCase templatesLoadsUseCase) {
    // A null from the module method is rejected here with an exception instead of being handed to
    // whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddVehiclePresenter(preference, addFreightUseCase, templatesLoadsUseCase));
  }
}
