/*
 * Builds a FreightRepository through MyLoadsPendingModule from a FreightsApiService and a
 * LocalPreference, both taken at call time. get() reads apiServiceProvider, then
 * preferenceProvider, then calls the static provideFreightRepository, which callers that already
 * hold both objects can also use. Nothing is cached here, so each get() reads both providers and
 * calls the module again.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLoadsPendingModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final MyLoadsPendingModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public MyLoadsPendingModule_ProvideFreightRepositoryFactory(
      MyLoadsPendingModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // Both providers are read here rather than in the constructor, so the factory can be built
    // before the API service or the preferences exist.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static MyLoadsPendingModule_ProvideFreightRepositoryFactory create(
      MyLoadsPendingModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new MyLoadsPendingModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(
      MyLoadsPendingModule module,
      FreightsApiService apiService,
      LocalPreference localPreference) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing a null repository on.
    return Preconditions.checkNotNullFromProvides(
        module.provideFreightRepository(apiService, localPreference));
  }
}
