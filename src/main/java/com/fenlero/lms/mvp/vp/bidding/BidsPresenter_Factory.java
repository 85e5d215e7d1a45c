/*
 * Builds BidsPresenter instances for the dependency graph. get takes a LocalPreference and a
 * BidUseCase from their providers for the constructor, then sets the Retrofit field through the
 * members injector. A presenter from this factory is complete only after both steps.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsPresenter_Factory implements Factory<BidsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BidsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks every provider again and constructs a new presenter; nothing is cached here.
   */
  @Override
  public BidsPresenter get() {
    BidsPresenter instance = newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
    BidsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static BidsPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    return new BidsPresenter_Factory(preferenceProvider, bidUseCaseProvider, retrofitProvider);
  }

  /**
   * Constructor-only path: the Retrofit field stays unset until it is injected separately, as the
   * components do.
   */
  public static BidsPresenter newInstance(LocalPreference preference, BidUseCase useCase) {
    return new BidsPresenter(preference, useCase);
  }
}
