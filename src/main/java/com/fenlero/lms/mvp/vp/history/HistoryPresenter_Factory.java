/*
 * Dagger factory that creates HistoryPresenter in two steps: constructor injection with
 * LocalPreference and HistoryUseCase, then field injection of Retrofit. Each get() resolves all
 * three providers and returns a new presenter, so any sharing comes from how the component scopes
 * this factory.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.HistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryPresenter get() {
    HistoryPresenter instance =
        newInstance(preferenceProvider.get(), historyUseCaseProvider.get());
    // Field injection must follow construction because retrofit is not a constructor parameter;
    // newInstance alone leaves it null.
    HistoryPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static HistoryPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HistoryPresenter_Factory(
        preferenceProvider, historyUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds a presenter with the retrofit field unset; a caller using this directly must inject
   * that field itself.
   */
  public static HistoryPresenter newInstance(LocalPreference preference, HistoryUseCase suc) {
    return new HistoryPresenter(preference, suc);
  }
}
