/*
 * Builds a ReceivedLoadsPresenter for Dagger in two steps: the constructor receives the
 * LocalPreference and the freight search use case, and the Retrofit instance is set afterwards by
 * member injection on the finished object. get() pulls all three dependencies from their providers
 * on every call, so whether instances are shared depends on how those providers are scoped.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceivedLoadsPresenter_Factory implements Factory<ReceivedLoadsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReceivedLoadsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceivedLoadsPresenter get() {
    // newInstance always constructs a fresh presenter. Retrofit is not a constructor argument, so
    // it can only be supplied after this line returns.
    ReceivedLoadsPresenter instance = newInstance(preferenceProvider.get(), _searchFreightsUseCaseProvider.get());
    ReceivedLoadsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static ReceivedLoadsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReceivedLoadsPresenter_Factory(preferenceProvider, _searchFreightsUseCaseProvider, retrofitProvider);
  }

  public static ReceivedLoadsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase _searchFreightsUseCase) {
    return new ReceivedLoadsPresenter(preference, _searchFreightsUseCase);
  }
}
