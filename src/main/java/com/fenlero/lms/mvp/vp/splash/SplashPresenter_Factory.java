/*
 * Builds SplashPresenter through its injectable constructor and then sets its Retrofit field, so
 * get() returns a fully injected presenter. The order is fixed because a field can only be set on
 * an instance that already exists. Each get() makes a new presenter and reads all four providers.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SplashPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  // The three constructor providers are read in order: preference, lookups, authenticate. Retrofit
  // is fetched only after the constructor has returned.
  @Override
  public SplashPresenter get() {
    SplashPresenter instance =
        newInstance(
            preferenceProvider.get(),
            fetchLookupsUseCaseProvider.get(),
            authenticateUseCaseProvider.get());
    SplashPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SplashPresenter_Factory(
        preferenceProvider,
        fetchLookupsUseCaseProvider,
        authenticateUseCaseProvider,
        retrofitProvider);
  }

  // Calls the constructor alone, without field injection, so a presenter made here has a null
  // retrofit field until injectRetrofit is applied.
  public static SplashPresenter newInstance(
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return new SplashPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
  }
}
