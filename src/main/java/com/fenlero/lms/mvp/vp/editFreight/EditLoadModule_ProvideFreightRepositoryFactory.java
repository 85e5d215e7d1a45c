/*
 * Adapts EditLoadModule.provideFreightRepository to a Factory. Each get() pulls a
 * FreightsApiService and a LocalPreference from their providers and passes them with the module to
 * the static method. That method returns the AddFreightDataRepository the module builds, after a
 * null check.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final EditLoadModule module;

  /**
   * Supplies FreightsApiService, which in the module comes from retrofit.create, not from
   * SearchFreightsApiService.
   */
  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditLoadModule_ProvideFreightRepositoryFactory(EditLoadModule module,
      Provider<FreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // The API service is requested before the preference, matching the parameter order of
    // provideFreightRepository.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditLoadModule_ProvideFreightRepositoryFactory create(EditLoadModule module,
      Provider<FreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    return new EditLoadModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static FreightRepository provideFreightRepository(EditLoadModule instance, FreightsApiService apiService,
      LocalPreference preference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
