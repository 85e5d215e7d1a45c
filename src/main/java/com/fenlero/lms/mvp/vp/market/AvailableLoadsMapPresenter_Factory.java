/*
 * Dagger factory for AvailableLoadsMapPresenter. get() builds the presenter through newInstance
 * from the preference and use case providers, then sets the field-injected Retrofit through the
 * members injector. Nothing is cached, so each get() pulls fresh values from the providers and
 * returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class AvailableLoadsMapPresenter_Factory implements Factory<AvailableLoadsMapPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsMapPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvailableLoadsMapPresenter get() {
    // Construction comes before field injection, so retrofit is still null while the constructor
    // runs.
    AvailableLoadsMapPresenter instance = newInstance(
        preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    AvailableLoadsMapPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AvailableLoadsMapPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsMapPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Static so a caller can construct the presenter without providers. This path sets no Retrofit
   * field.
   */
  public static AvailableLoadsMapPresenter newInstance(LocalPreference localPreference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new AvailableLoadsMapPresenter(localPreference, searchFreightsUseCase);
  }
}
