/*
 * Creates a FreightRepository through AddLoadRouteModule from a FreightsApiService and a
 * LocalPreference. get resolves both providers on every call and passes the two values to the
 * static provideFreightRepository. That method calls the module and throws NullPointerException if
 * the module returns null.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final AddLoadRouteModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddLoadRouteModule_ProvideFreightRepositoryFactory(AddLoadRouteModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // Java evaluates arguments left to right, so the api service is fetched before the preference;
    // if the first provider throws, the preference provider is never asked.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddLoadRouteModule_ProvideFreightRepositoryFactory create(
      AddLoadRouteModule module, Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddLoadRouteModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Can be called without a factory instance when both dependencies are already at hand; it adds
   * only the null check on the module's result.
   */
  public static FreightRepository provideFreightRepository(AddLoadRouteModule module,
      FreightsApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightRepository(apiService, preference));
  }
}
