/*
 * Wraps provideLookupRepository as a Dagger Factory. get takes a LookupApiService from its
 * provider, and the module wraps it in a LookupDataRepository returned as LookupRepository. Each
 * get repeats both steps.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final ForgotPasswordModule module;

  /**
   * Asked on each get; the service it yields is built from Retrofit.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public ForgotPasswordModule_ProvideLookupRepositoryFactory(
      ForgotPasswordModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ForgotPasswordModule_ProvideLookupRepositoryFactory create(
      ForgotPasswordModule module, Provider<LookupApiService> apiServiceProvider) {
    return new ForgotPasswordModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      ForgotPasswordModule instance, LookupApiService lookupApiService) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(lookupApiService));
  }
}
