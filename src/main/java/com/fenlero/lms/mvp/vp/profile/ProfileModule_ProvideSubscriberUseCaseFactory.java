/*
 * Dagger factory for the profile-by-subscriber use case. get() resolves the profile repository and
 * the lookup repository, each of which builds its own API service from Retrofit, and passes both
 * to ProfileModule.provideSubscriberUseCase. The static helper throws if the module returns null.
 * The presenter factory depends on this factory through its use case provider.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideSubscriberUseCaseFactory implements Factory<ProfileBySubscriberIdUseCase> {
  private final ProfileModule module;

  private final Provider<ProfileBySubscriberIdRepository> profileBySubscriberIdRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public ProfileModule_ProvideSubscriberUseCaseFactory(ProfileModule module,
      Provider<ProfileBySubscriberIdRepository> profileBySubscriberIdRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.profileBySubscriberIdRepositoryProvider = profileBySubscriberIdRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public ProfileBySubscriberIdUseCase get() {
    // The profile repository is resolved before the lookup repository, so its API service is
    // created first.
    return provideSubscriberUseCase(module, profileBySubscriberIdRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static ProfileModule_ProvideSubscriberUseCaseFactory create(ProfileModule module,
      Provider<ProfileBySubscriberIdRepository> profileBySubscriberIdRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new ProfileModule_ProvideSubscriberUseCaseFactory(module, profileBySubscriberIdRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static so a component can call it without a factory instance; it applies the same null check
   * as get().
   */
  public static ProfileBySubscriberIdUseCase provideSubscriberUseCase(ProfileModule instance,
      ProfileBySubscriberIdRepository profileBySubscriberIdRepository,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberUseCase(profileBySubscriberIdRepository, lookupRepository));
  }
}
