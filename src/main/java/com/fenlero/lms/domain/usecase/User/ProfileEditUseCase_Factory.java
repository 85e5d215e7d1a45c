/*
 * Builds ProfileEditUseCase objects for Dagger by taking a profile-edit repository and a lookup
 * repository from their providers and handing both to the use case constructor. Each get() call
 * resolves both providers again and constructs a new use case. The static create() and
 * newInstance() methods let generated component code build the factory, or the use case itself,
 * without a provider.
 */
package com.fenlero.lms.domain.usecase.User;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditUseCase_Factory implements Factory<ProfileEditUseCase> {
  private final Provider<ProfileEditRepository> _profileRepositoryProvider;

  private final Provider<LookupRepository> _lookupRepositoryProvider;

  public ProfileEditUseCase_Factory(Provider<ProfileEditRepository> _profileRepositoryProvider,
      Provider<LookupRepository> _lookupRepositoryProvider) {
    this._profileRepositoryProvider = _profileRepositoryProvider;
    this._lookupRepositoryProvider = _lookupRepositoryProvider;
  }

  @Override
  public ProfileEditUseCase get() {
    // Providers are resolved in constructor-argument order: the profile repository first, then the
    // lookup repository.
    return newInstance(_profileRepositoryProvider.get(), _lookupRepositoryProvider.get());
  }

  public static ProfileEditUseCase_Factory create(
      Provider<ProfileEditRepository> _profileRepositoryProvider,
      Provider<LookupRepository> _lookupRepositoryProvider) {
    return new ProfileEditUseCase_Factory(_profileRepositoryProvider, _lookupRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies already-resolved repositories.
   */
  public static ProfileEditUseCase newInstance(ProfileEditRepository _profileRepository,
      LookupRepository _lookupRepository) {
    return new ProfileEditUseCase(_profileRepository, _lookupRepository);
  }
}
