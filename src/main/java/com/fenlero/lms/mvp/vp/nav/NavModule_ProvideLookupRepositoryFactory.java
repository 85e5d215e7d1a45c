/*
 * Wraps NavModule.provideLookupRepository as a Factory<LookupRepository> whose only input is a
 * LookupApiService.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final NavModule module;

  // Resolved once per get(), so each repository is built over whatever service the provider
  // returns at that moment.
  private final Provider<LookupApiService> apiServiceProvider;

  public NavModule_ProvideLookupRepositoryFactory(NavModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static NavModule_ProvideLookupRepositoryFactory create(NavModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new NavModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(NavModule instance,
      LookupApiService lookupApiService) {
    // checkNotNullFromProvides makes a null repository from the module fail with a
    // NullPointerException, as in the other NavModule factories.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(lookupApiService));
  }
}
