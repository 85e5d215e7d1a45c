/*
 * Creates HistoryDetailsPresenter instances for Dagger in two steps: first the constructor with a
 * LocalPreference, then field injection of Retrofit through
 * HistoryDetailsPresenter_MembersInjector. Each get() builds a new presenter.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryDetailsPresenter_Factory implements Factory<HistoryDetailsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryDetailsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider, Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryDetailsPresenter get() {
    HistoryDetailsPresenter instance = newInstance(preferenceProvider.get());
    // The retrofit field is filled only after construction, so nothing the constructor runs can
    // rely on it.
    HistoryDetailsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static HistoryDetailsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider, Provider<Retrofit> retrofitProvider) {
    return new HistoryDetailsPresenter_Factory(preferenceProvider, retrofitProvider);
  }

  /**
   * Calls only the constructor. A presenter made solely through this method keeps a null retrofit
   * field until something injects it.
   */
  public static HistoryDetailsPresenter newInstance(LocalPreference preference) {
    return new HistoryDetailsPresenter(preference);
  }
}
