/*
 * Supplies the MyFreightsPresenter for Dagger by calling provideAddFreightPresenter on a
 * TrackingModule with a LocalPreference and a freight search use case. get() fetches both
 * dependencies from their providers on each call and delegates to the static method, which other
 * Dagger code can also call directly.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideAddFreightPresenterFactory implements Factory<ActiveLoadsContract.MyFreightsPresenter> {
  /**
   * The module instance whose provide method does the actual construction. It is held for the
   * factory's lifetime.
   */
  private final TrackingModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public TrackingModule_ProvideAddFreightPresenterFactory(TrackingModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public ActiveLoadsContract.MyFreightsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static TrackingModule_ProvideAddFreightPresenterFactory create(TrackingModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new TrackingModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static ActiveLoadsContract.MyFreightsPresenter provideAddFreightPresenter(TrackingModule instance,
      LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase));
  }
}
