/*
 * Builds the search-vehicles presenter for Dagger by passing a LocalPreference and a
 * SearchVehiclesUseCase, each fetched from its provider, to
 * SearchVehiclesModule.provideAddVehiclePresenter. The instance factory and the static helper
 * share one path, and that path rejects a null result.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVehiclesModule_ProvideAddVehiclePresenterFactory implements Factory<SearchVehiclesContract.SearchVehiclesPresenter> {
  private final SearchVehiclesModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesUseCase> searchVehicleUseCaseProvider;

  public SearchVehiclesModule_ProvideAddVehiclePresenterFactory(SearchVehiclesModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesUseCase> searchVehicleUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchVehicleUseCaseProvider = searchVehicleUseCaseProvider;
  }

  /**
   * Asks both providers again on every call and caches nothing, so repeated calls return whatever
   * the module method builds each time.
   */
  @Override
  public SearchVehiclesContract.SearchVehiclesPresenter get() {
    return provideAddVehiclePresenter(module, preferenceProvider.get(), searchVehicleUseCaseProvider.get());
  }

  public static SearchVehiclesModule_ProvideAddVehiclePresenterFactory create(
      SearchVehiclesModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesUseCase> searchVehicleUseCaseProvider) {
    return new SearchVehiclesModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, searchVehicleUseCaseProvider);
  }

  /**
   * A static entry point that skips the factory object. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a null presenter is never handed
   * on.
   */
  public static SearchVehiclesContract.SearchVehiclesPresenter provideAddVehiclePresenter(SearchVehiclesModule instance,
      LocalPreference preference, SearchVehiclesUseCase searchVehicleUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddVehiclePresenter(preference, searchVehicleUseCase));
  }
}
