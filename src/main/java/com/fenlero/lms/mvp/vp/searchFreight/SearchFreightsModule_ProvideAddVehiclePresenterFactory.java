/*
 * Supplies the search-freight presenter for injection. get takes a LocalPreference and a
 * SearchFreightUseCase from their providers and passes both to the module's
 * provideAddVehiclePresenter. The static method accepts the values directly, bypassing the
 * providers.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFreightsModule_ProvideAddVehiclePresenterFactory implements Factory<SearchFreightContract.SearchFreightsPresenter> {
  private final SearchFreightsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightUseCase> searchFreightsUseCaseProvider;

  public SearchFreightsModule_ProvideAddVehiclePresenterFactory(SearchFreightsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightUseCase> searchFreightsUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
  }

  /**
   * Keeps no cache: each call asks both providers again and asks the module for a presenter again.
   */
  @Override
  public SearchFreightContract.SearchFreightsPresenter get() {
    return provideAddVehiclePresenter(module, preferenceProvider.get(), searchFreightsUseCaseProvider.get());
  }

  public static SearchFreightsModule_ProvideAddVehiclePresenterFactory create(
      SearchFreightsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightUseCase> searchFreightsUseCaseProvider) {
    return new SearchFreightsModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, searchFreightsUseCaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null presenter is never
   * injected.
   */
  public static SearchFreightContract.SearchFreightsPresenter provideAddVehiclePresenter(SearchFreightsModule instance,
      LocalPreference preference, SearchFreightUseCase searchFreightsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddVehiclePresenter(preference, searchFreightsUseCase));
  }
}
