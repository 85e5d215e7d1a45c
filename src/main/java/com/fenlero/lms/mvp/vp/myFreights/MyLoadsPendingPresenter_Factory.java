/*
 * Builds a MyLoadsPendingPresenter in two steps: constructor injection with a LocalPreference, a
 * SearchFreightsBySubscriberIdUseCase and an EditFreightByUserUseCase, then a separate call that
 * hands it a Retrofit. get() runs both steps in that order. newInstance runs only the constructor
 * step, so a presenter made through it directly never gets the Retrofit call. Nothing is cached,
 * so each get() reads all four providers and returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyLoadsPendingPresenter_Factory implements Factory<MyLoadsPendingPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider;

  /**
   * Retrofit is held apart from the constructor arguments because it is handed over only after the
   * presenter exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyLoadsPendingPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
    this.editFreightByUserUseCaseProvider = editFreightByUserUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyLoadsPendingPresenter get() {
    // The constructor arguments are fetched left to right: preference, then search use case, then
    // edit use case.
    MyLoadsPendingPresenter instance = newInstance(preferenceProvider.get(), _searchFreightsUseCaseProvider.get(), editFreightByUserUseCaseProvider.get());
    // This runs after the constructor returns, so the constructor itself cannot use the Retrofit
    // passed here.
    MyLoadsPendingPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static MyLoadsPendingPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider,
      Provider<EditFreightByUserUseCase> editFreightByUserUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MyLoadsPendingPresenter_Factory(preferenceProvider, _searchFreightsUseCaseProvider, editFreightByUserUseCaseProvider, retrofitProvider);
  }

  /**
   * This is a plain constructor call with no Retrofit step, for callers that manage that
   * themselves.
   */
  public static MyLoadsPendingPresenter newInstance(LocalPreference preference, SearchFreightsBySubscriberIdUseCase _searchFreights, EditFreightByUserUseCase editFreightByUserUseCase) {
    return new MyLoadsPendingPresenter(preference, _searchFreights, editFreightByUserUseCase);
  }
}
