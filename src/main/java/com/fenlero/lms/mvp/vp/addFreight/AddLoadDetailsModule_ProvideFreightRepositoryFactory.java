/*
 * Produces the FreightRepository by combining a FreightsApiService and a LocalPreference, each
 * taken from its provider, through the module's provideFreightRepository. The FreightsApiService
 * it needs is the type the freight API service factory produces. The FreightRepository it returns
 * is the type the freight use-case factory consumes. A null repository from the module becomes an
 * exception.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideFreightRepositoryFactory
    implements Factory<FreightRepository> {
  private final AddLoadDetailsModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddLoadDetailsModule_ProvideFreightRepositoryFactory(
      AddLoadDetailsModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // Both providers are queried on every get(), the api service first, so a new repository is
    // built on each call unless the providers cache.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddLoadDetailsModule_ProvideFreightRepositoryFactory create(
      AddLoadDetailsModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddLoadDetailsModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(
      AddLoadDetailsModule instance,
      FreightsApiService apiService,
      LocalPreference localPreference) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightRepository(apiService, localPreference));
  }
}
