/*
 * Produces the FreightRepository by passing HomeModule.provideFreightRepository a
 * FreightsApiService and a LocalPreference, each taken from its provider at call time. create and
 * the constructor only store the module and the providers. The static helper does the work, so it
 * can also be called with ready instances, and it throws NullPointerException if the module
 * returns null.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final HomeModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public HomeModule_ProvideFreightRepositoryFactory(HomeModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // Arguments are fetched in parameter order: the API service first, then the preference.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static HomeModule_ProvideFreightRepositoryFactory create(HomeModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new HomeModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(HomeModule instance,
      FreightsApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
