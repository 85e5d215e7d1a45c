/*
 * Dagger Factory for LookupRepository; each get() takes a LookupApiService from its provider and
 * has the module wrap it in a new LookupDataRepository.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingSettingsModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final BillingSettingsModule module;

  /**
   * Provides the api service that the repository wraps.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public BillingSettingsModule_ProvideLookupRepositoryFactory(
      BillingSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // No instance is kept, so each call returns a new repository.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static BillingSettingsModule_ProvideLookupRepositoryFactory create(
      BillingSettingsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new BillingSettingsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      BillingSettingsModule instance, LookupApiService lookupApiService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(lookupApiService));
  }
}
