/*
 * Dagger factory for SearchVehiclesPresenter that combines constructor injection with field
 * injection. get() builds the presenter from a LocalPreference and a SearchVehiclesUseCase. It
 * then sets the presenter's Retrofit field through SearchVehiclesPresenter_MembersInjector before
 * returning it. newInstance covers only the constructor step, so a caller that uses it directly
 * must inject Retrofit itself.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchVehiclesPresenter_Factory implements Factory<SearchVehiclesPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchVehiclesUseCase> searchVehiclesUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SearchVehiclesPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesUseCase> searchVehiclesUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchVehiclesUseCaseProvider = searchVehiclesUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchVehiclesPresenter get() {
    SearchVehiclesPresenter instance = newInstance(preferenceProvider.get(), searchVehiclesUseCaseProvider.get());
    // Field injection has to come after construction, and the retrofit field stays null until this
    // line runs.
    SearchVehiclesPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SearchVehiclesPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchVehiclesUseCase> searchVehiclesUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SearchVehiclesPresenter_Factory(preferenceProvider, searchVehiclesUseCaseProvider, retrofitProvider);
  }

  public static SearchVehiclesPresenter newInstance(LocalPreference preference,
      SearchVehiclesUseCase searchVehiclesUseCase) {
    return new SearchVehiclesPresenter(preference, searchVehiclesUseCase);
  }
}
