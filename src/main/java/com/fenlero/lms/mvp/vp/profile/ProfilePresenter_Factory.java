/*
 * Builds a ProfilePresenter for Dagger in two steps. get() first takes the three constructor
 * dependencies from their providers and builds the instance through newInstance. It then sets the
 * injected Retrofit field through the members injector, so the presenter is complete when it is
 * returned. Each get() call asks every provider again and returns a new presenter. create is only
 * a static shortcut for the constructor.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final  class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<ProfileBySubscriberIdUseCase> profileUseCaseProvider;

  private final Provider<Lookups> lookupsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfilePresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<ProfileBySubscriberIdUseCase> profileUseCaseProvider,
      Provider<Lookups> lookupsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.lookupsProvider = lookupsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Only the preference, use case and lookups go through the constructor. Retrofit is a field
    // and must be set after construction.
    ProfilePresenter instance =
        newInstance(preferenceProvider.get(), profileUseCaseProvider.get(), lookupsProvider.get());
    // Without this step the presenter's retrofit field would stay null.
    ProfilePresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<ProfileBySubscriberIdUseCase> profileUseCaseProvider,
      Provider<Lookups> lookupsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfilePresenter_Factory(
        preferenceProvider, profileUseCaseProvider, lookupsProvider, retrofitProvider);
  }

  /** Proxies {@link ProfilePresenter#ProfilePresenter} */
  public static ProfilePresenter newInstance(
      LocalPreference pref, ProfileBySubscriberIdUseCase mUseCase, Lookups lkups) {
    // Calls the presenter constructor directly, without field injection.
    return new ProfilePresenter(pref, mUseCase, lkups);
  }
}
