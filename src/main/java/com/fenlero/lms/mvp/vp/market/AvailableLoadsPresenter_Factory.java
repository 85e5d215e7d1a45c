/*
 * Builds AvailableLoadsPresenter for Dagger. It passes the preference and use case from their
 * providers to the constructor, then sets the retrofit field through the members injector. Each
 * get() returns a new, fully injected presenter; a retrofit field is needed because the
 * constructor takes only two arguments.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvailableLoadsPresenter_Factory implements Factory<AvailableLoadsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvailableLoadsPresenter get() {
    AvailableLoadsPresenter instance =
        newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    AvailableLoadsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AvailableLoadsPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Constructs the presenter only; the retrofit field stays unset unless it is injected
   * separately, as get() does.
   */
  public static AvailableLoadsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new AvailableLoadsPresenter(preference, searchFreightsUseCase);
  }
}
