/*
 * Builds SearchFreightsPresenter in two stages. First the constructor receives a LocalPreference
 * and a SearchFreightUseCase, then a Retrofit instance is set on the new object through
 * SearchFreightsPresenter_MembersInjector. get() runs both stages with values read from the three
 * providers on each call, so every call returns a new presenter, while newInstance runs only the
 * constructor stage.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchFreightsPresenter_Factory
    implements Factory<SearchFreightsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightUseCase> _searchFreightsUseCaseProvider;

  /**
   * Never passed to the constructor; it feeds only the member injection in get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchFreightsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsPresenter get() {
    SearchFreightsPresenter instance = newInstance(preferenceProvider.get(), _searchFreightsUseCaseProvider.get());
    // Runs after construction, so Retrofit is not yet set while the SearchFreightsPresenter
    // constructor executes.
    SearchFreightsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SearchFreightsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SearchFreightsPresenter_Factory(preferenceProvider, _searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * A presenter from here has no Retrofit yet; a caller using this directly must inject it, as
   * get() does.
   */
  public static SearchFreightsPresenter newInstance(
      LocalPreference preference, SearchFreightUseCase _searchFreightsUseCase) {
    return new SearchFreightsPresenter(preference, _searchFreightsUseCase);
  }
}
