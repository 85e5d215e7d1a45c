/*
 * Produces the SplashContract.SplashPresenter binding from a LocalPreference, a
 * FetchLookupsUseCase and an AuthenticateUseCase, all pulled from providers at get() time and
 * passed to SplashModule.provideSplashPresenter. The result is typed as the contract interface, so
 * injected callers see only SplashContract methods. A null from the module becomes an exception.
 * This path does no field injection, so the presenter's Retrofit field is set only if the module
 * method sets it.
 */
package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashModule_ProvideSplashPresenterFactory
    implements Factory<SplashContract.SplashPresenter> {
  private final SplashModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

  public SplashModule_ProvideSplashPresenterFactory(
      SplashModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.authenticateUseCaseProvider = authenticateUseCaseProvider;
  }

  // The providers are read in argument order: preference, then the lookups use case, then the
  // authenticate use case. A provider that throws stops the later ones from being read.
  @Override
  public SplashContract.SplashPresenter get() {
    return provideSplashPresenter(
        module,
        preferenceProvider.get(),
        fetchLookupsUseCaseProvider.get(),
        authenticateUseCaseProvider.get());
  }

  public static SplashModule_ProvideSplashPresenterFactory create(
      SplashModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(
        module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
  }

  public static SplashContract.SplashPresenter provideSplashPresenter(
      SplashModule instance,
      LocalPreference preference,
      FetchLookupsUseCase fetchLookupsUseCase,
      AuthenticateUseCase authenticateUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSplashPresenter(preference, fetchLookupsUseCase, authenticateUseCase));
  }
}
