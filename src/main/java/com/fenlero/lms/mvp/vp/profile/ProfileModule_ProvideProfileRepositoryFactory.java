/*
 * Dagger factory for the profile repository. get() resolves the profile API service and
 * LocalPreference, then calls ProfileModule.provideProfileRepository through the static helper,
 * and the helper rejects a null result. Both providers are resolved in the order the module method
 * lists its parameters.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.ProfileApiService;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileBySubscriberIdRepository> {
  private final ProfileModule module;

  private final Provider<ProfileApiService> profileApiServiceProvider;

  /**
   * Resolved on every get() because the module method declares a LocalPreference parameter,
   * whatever the module then does with it.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<LocalPreference> localPreferenceProvider) {
    this.module = module;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.localPreferenceProvider = localPreferenceProvider;
  }

  @Override
  public ProfileBySubscriberIdRepository get() {
    // The API service is resolved first, which may create a new Retrofit service, and the
    // preferences second.
    return provideProfileRepository(module, profileApiServiceProvider.get(), localPreferenceProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<LocalPreference> localPreferenceProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, profileApiServiceProvider, localPreferenceProvider);
  }

  public static ProfileBySubscriberIdRepository provideProfileRepository(ProfileModule instance,
      ProfileApiService profileApiService, LocalPreference localPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileApiService, localPreference));
  }
}
