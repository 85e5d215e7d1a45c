/*
 * Supplies LookupRepository. get() obtains a LookupApiService from its provider, and the module
 * wraps it in a new LookupDataRepository. Only the API service is needed, unlike the freight
 * repository, which also takes stored preferences.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final SubscriptionSettingsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public SubscriptionSettingsModule_ProvideLookupRepositoryFactory(SubscriptionSettingsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Nothing is cached here, so two calls give two repositories, possibly over the same service
    // if its provider returns one.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideLookupRepositoryFactory create(SubscriptionSettingsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new SubscriptionSettingsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(SubscriptionSettingsModule instance,
      LookupApiService apiService) {
    // Applies the same null check as the other provision methods of this module.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
