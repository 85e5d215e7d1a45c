/*
 * Builds the FreightRepository from two upstream providers, the FreightsApiService and the
 * LocalPreference. Every get() fetches both and passes them to
 * AddFreightModule.provideFreightRepository. A null from the module method fails fast through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFreightModule_ProvideFreightRepositoryFactory
    implements Factory<FreightRepository> {
  private final AddFreightModule module;

  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddFreightModule_ProvideFreightRepositoryFactory(
      AddFreightModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // The API service is resolved before the preference, matching the parameter order of the
    // module method. If the API service provider is a factory like
    // AddFreightModule_ProvideFreightApiServiceFactory, this call also pulls a Retrofit from
    // further up the chain.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddFreightModule_ProvideFreightRepositoryFactory create(
      AddFreightModule module,
      Provider<FreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddFreightModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(
      AddFreightModule module,
      FreightsApiService apiService,
      LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightRepository(apiService, preference));
  }
}
