/*
 * Builds ProfileEditPresenter for Dagger. get() calls the constructor with the preference, use
 * case and lookups providers, then sets the retrofit field through the members injector. Each
 * get() asks every provider again and returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileEditPresenter_Factory implements Factory<ProfileEditPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<ProfileEditUseCase> profileEditUseCaseProvider;

  private final Provider<Lookups> lookupsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileEditPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<ProfileEditUseCase> profileEditUseCaseProvider, Provider<Lookups> lookupsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.profileEditUseCaseProvider = profileEditUseCaseProvider;
    this.lookupsProvider = lookupsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Constructor injection comes first and field injection second, so retrofit is set only after
   * the constructor has finished.
   */
  @Override
  public ProfileEditPresenter get() {
    ProfileEditPresenter instance = newInstance(
        preferenceProvider.get(), profileEditUseCaseProvider.get(), lookupsProvider.get());
    ProfileEditPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static ProfileEditPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<ProfileEditUseCase> profileEditUseCaseProvider, Provider<Lookups> lookupsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileEditPresenter_Factory(
        preferenceProvider, profileEditUseCaseProvider, lookupsProvider, retrofitProvider);
  }

  /**
   * Only calls the constructor; a presenter made here directly has no retrofit value until
   * injectRetrofit is applied.
   */
  public static ProfileEditPresenter newInstance(
      LocalPreference preference, ProfileEditUseCase profileEditUseCase, Lookups lookups) {
    return new ProfileEditPresenter(preference, profileEditUseCase, lookups);
  }
}
