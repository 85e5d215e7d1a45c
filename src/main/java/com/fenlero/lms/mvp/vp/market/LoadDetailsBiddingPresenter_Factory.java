/*
 * Creates LoadDetailsBiddingPresenter in two steps. First the constructor receives the preference
 * and the bid use case from their providers, then the members injector sets the Retrofit field.
 * get() always runs both steps, so each call builds a new presenter with all three dependencies
 * set. newInstance does only the first step and leaves retrofit unset.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsBiddingPresenter_Factory implements Factory<LoadDetailsBiddingPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LoadDetailsBiddingPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadDetailsBiddingPresenter get() {
    LoadDetailsBiddingPresenter instance = newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
    // Must run after construction because retrofit is a field, not a constructor parameter.
    LoadDetailsBiddingPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static LoadDetailsBiddingPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LoadDetailsBiddingPresenter_Factory(preferenceProvider, bidUseCaseProvider, retrofitProvider);
  }

  public static LoadDetailsBiddingPresenter newInstance(LocalPreference preference,
      BidUseCase bidUseCase) {
    return new LoadDetailsBiddingPresenter(preference, bidUseCase);
  }
}
