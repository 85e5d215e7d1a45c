/*
 * Builds ActiveLoadsPresenter objects for Dagger. get pulls a local preference and a freight
 * search use case from its providers and constructs the presenter through newInstance. It then
 * sets the presenter's Retrofit member through ActiveLoadsPresenter_MembersInjector, so the
 * constructor always runs before that member is set.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActiveLoadsPresenter_Factory implements Factory<ActiveLoadsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase>
      _searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ActiveLoadsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActiveLoadsPresenter get() {
    // Each call to get asks every provider again, so presenters from separate calls share a
    // preference or use case only if those providers return the same object.
    ActiveLoadsPresenter instance =
        newInstance(
            preferenceProvider.get(), _searchFreightsUseCaseProvider.get());
    ActiveLoadsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static ActiveLoadsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ActiveLoadsPresenter_Factory(
        preferenceProvider, _searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Static, so a component can build the presenter from values it already holds; it sets no
   * Retrofit, and callers must inject that member themselves afterwards.
   */
  public static ActiveLoadsPresenter newInstance(
      LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase _searchFreightsUseCase) {
    return new ActiveLoadsPresenter(preference, _searchFreightsUseCase);
  }
}
