/*
 * Builds a FreightRepository from a FreightsApiService and a LocalPreference through the module's
 * provideFreightRepository. get resolves the API service first and then the preference, and passes
 * both in that order to the static method. The resulting repository type is the one the
 * EditFreightByUserUseCase factory in this package takes, giving a chain by type from Retrofit to
 * API service, repository, use case and presenter.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final EditLoadOrderModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditLoadOrderModule_ProvideFreightRepositoryFactory(EditLoadOrderModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditLoadOrderModule_ProvideFreightRepositoryFactory create(
      EditLoadOrderModule module, Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditLoadOrderModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(EditLoadOrderModule module,
      FreightsApiService apiService, LocalPreference preference) {
    // A null repository from the module causes a NullPointerException here rather than a null
    // being passed downstream.
    return Preconditions.checkNotNullFromProvides(module.provideFreightRepository(apiService, preference));
  }
}
