/*
 * Builds the LookupRepository from a LookupApiService via
 * ProfileEditModule.provideLookupRepository. The service comes from a Provider that is stored at
 * construction but only resolved inside get(), and the module's result is null-checked before
 * being returned.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final ProfileEditModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public ProfileEditModule_ProvideLookupRepositoryFactory(ProfileEditModule module,
      Provider<LookupApiService> apiServiceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {  
    // Each call resolves the service provider and calls the module anew, so no repository is held
    // here. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiServiceProvider.get()));
  }

  public static ProfileEditModule_ProvideLookupRepositoryFactory create(ProfileEditModule module, Provider<LookupApiService> apiServiceProvider) {  
    return new ProfileEditModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * For callers that hold a LookupApiService directly, with the same null check.
   */
  public static LookupRepository provideLookupRepository(ProfileEditModule instance, LookupApiService lookupService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(lookupService));
  }
}
