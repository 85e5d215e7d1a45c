/*
 * Builds MyPostedLoadsPresenter instances for Dagger. get() takes a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase from their providers and passes them to the constructor. It
 * then sets the presenter's Retrofit field through MyPostedLoadsPresenter_MembersInjector before
 * returning it. create() wraps the three providers in a factory, and newInstance() only
 * constructs.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPostedLoadsPresenter_Factory implements Factory<MyPostedLoadsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MyPostedLoadsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPostedLoadsPresenter get() {
    // Each call asks the providers again, so the providers' own scoping decides whether instances
    // are shared. Retrofit is set only after construction, so the constructor cannot use it.
    MyPostedLoadsPresenter instance =
        newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    MyPostedLoadsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static MyPostedLoadsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MyPostedLoadsPresenter_Factory(
        preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Leaves the Retrofit field unset, so a caller using this directly must inject it itself.
   */
  public static MyPostedLoadsPresenter newInstance(
      LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
    return new MyPostedLoadsPresenter(preference, searchFreightsUseCase);
  }
}
