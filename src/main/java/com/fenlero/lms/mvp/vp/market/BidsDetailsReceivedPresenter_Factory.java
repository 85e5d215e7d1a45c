/*
 * Creates BidsDetailsReceivedPresenter instances for Dagger in two steps. newInstance runs the
 * constructor with a LocalPreference and a BidUseCase from their providers.
 * BidsDetailsReceivedPresenter_MembersInjector.injectRetrofit then sets the injected Retrofit
 * field. Each get() returns a new presenter and caches nothing.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsReceivedPresenter_Factory implements Factory<BidsDetailsReceivedPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsReceivedPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidsDetailsReceivedPresenter get() {
    BidsDetailsReceivedPresenter instance = newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
    // Field injection must come after construction because it sets a field on an existing
    // instance. A presenter obtained directly from newInstance still has a null retrofit field.
    BidsDetailsReceivedPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static BidsDetailsReceivedPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsReceivedPresenter_Factory(preferenceProvider, bidUseCaseProvider, retrofitProvider);
  }

  public static BidsDetailsReceivedPresenter newInstance(LocalPreference preference,
      BidUseCase bidUseCase) {
    return new BidsDetailsReceivedPresenter(preference, bidUseCase);
  }
}
