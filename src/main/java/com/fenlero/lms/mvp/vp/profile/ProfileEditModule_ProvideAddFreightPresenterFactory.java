/*
 * Builds the profile edit presenter by passing a LocalPreference, a ProfileEditUseCase and a
 * Lookups value to ProfileEditModule.provideAddFreightPresenter. The three dependencies are held
 * as Providers in final fields and are only resolved when get() runs, so constructing the factory
 * creates none of them.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvideAddFreightPresenterFactory implements Factory<ProfileEditContract.ProfileEditPresenter> {
  private final ProfileEditModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<ProfileEditUseCase> searchFreightUseCaseProvider;

  private final Provider<Lookups> lookupsProvider;

  public ProfileEditModule_ProvideAddFreightPresenterFactory(ProfileEditModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<ProfileEditUseCase> searchFreightUseCaseProvider,
      Provider<Lookups> lookupsProvider) {  
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
    this.lookupsProvider = lookupsProvider;
  }

  @Override
  public ProfileEditContract.ProfileEditPresenter get() {  
    // Java evaluates arguments left to right, so the preference, use case and lookups providers
    // are asked in that order. A null result from the module raises NullPointerException rather
    // than passing null on to the object graph.
    return Preconditions.checkNotNullFromProvides(module.provideAddFreightPresenter(preferenceProvider.get(), searchFreightUseCaseProvider.get(), lookupsProvider.get()));
  }

  public static ProfileEditModule_ProvideAddFreightPresenterFactory create(ProfileEditModule module, Provider<LocalPreference> preferenceProvider,
      Provider<ProfileEditUseCase> searchFreightUseCaseProvider,
      Provider<Lookups> lookupsProvider) {  
    return new ProfileEditModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider, lookupsProvider);
  }

  /**
   * Makes the same null-checked module call as get(), for callers that already hold the three
   * values rather than Providers.
   */
  public static ProfileEditContract.ProfileEditPresenter provideAddFreightPresenter(ProfileEditModule instance, LocalPreference lp, ProfileEditUseCase peuc, Lookups lookups) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(lp, peuc, lookups));
  }
}
