/*
 * Dagger factory for the lookup repository. get() resolves a LookupApiService from its provider,
 * which may itself build one from Retrofit, then asks ProfileModule.provideLookupRepository to
 * wrap it. A null result is rejected by the static helper.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final ProfileModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ProfileModule_ProvideLookupRepositoryFactory(ProfileModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Each call gives a new LookupDataRepository around whatever service the provider returns.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static ProfileModule_ProvideLookupRepositoryFactory create(ProfileModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new ProfileModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(ProfileModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
