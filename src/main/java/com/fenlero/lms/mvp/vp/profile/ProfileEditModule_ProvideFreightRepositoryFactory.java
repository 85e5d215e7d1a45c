/*
 * Produces the ProfileEditRepository by giving ProfileEditModule.provideFreightRepository a
 * ProfileEditApiService and a LocalPreference. The constructor, also reached through create,
 * stores the module and two Providers. get() resolves both Providers, the API service first, and
 * checks that the module did not return null.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.ProfileEditApiService;
import com.fenlero.lms.domain.repository.ProfileEditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvideFreightRepositoryFactory implements Factory<ProfileEditRepository> {
  private final ProfileEditModule module;

  private final Provider<ProfileEditApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ProfileEditModule_ProvideFreightRepositoryFactory(ProfileEditModule module,
      Provider<ProfileEditApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {  
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ProfileEditRepository get() {  
    // No repository is cached here, so each get() asks both providers and the module again. A null
    // from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFreightRepository(apiServiceProvider.get(), preferenceProvider.get()));
  }

  public static ProfileEditModule_ProvideFreightRepositoryFactory create(ProfileEditModule module, Provider<ProfileEditApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {  
    return new ProfileEditModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Takes already-built values instead of Providers.
   */
  public static ProfileEditRepository provideFreightRepository(ProfileEditModule instance, ProfileEditApiService peas, LocalPreference lp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(peas, lp));
  }
}
