/*
 * Wraps NavModule.provideFreightRepository as a Factory<FreightRepository>. get() takes an API
 * service and a LocalPreference from its two providers and passes them through the static helper.
 * The component also calls that helper directly with arguments it has already built, and both
 * routes apply the same non-null check to the module's result.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideFreightRepositoryFactory implements Factory<FreightRepository> {
  private final NavModule module;

  // Supplies the service on each get() call. The factory keeps no repository of its own, so every
  // get() returns a new one from the module.
  private final Provider<FreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public NavModule_ProvideFreightRepositoryFactory(NavModule module,
                                                   Provider<FreightsApiService> apiServiceProvider,
                                                   Provider<LocalPreference> preferenceProvider){
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FreightRepository get() {
    // The providers are read in argument order, API service before preference, and both are
    // resolved before the module method runs.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static NavModule_ProvideFreightRepositoryFactory create(NavModule module,
                                                                 Provider<FreightsApiService> apiServiceProvider,
                                                                 Provider<LocalPreference> preferenceProvider) {
    return new NavModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static FreightRepository provideFreightRepository(NavModule instance,
      FreightsApiService freightsApiService, LocalPreference localPreference) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(freightsApiService, localPreference));
  }
}
