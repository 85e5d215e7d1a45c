/*
 * Builds PlaceBiddingPresenter for Dagger. get() passes the preference store and bid use case from
 * their providers to the constructor, then sets the Retrofit field through the members injector,
 * so each call returns a new, fully injected presenter. create wraps the three providers, and
 * newInstance runs only the constructor and leaves retrofit unset.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlaceBiddingPresenter_Factory implements Factory<PlaceBiddingPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PlaceBiddingPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceBiddingPresenter get() {
    PlaceBiddingPresenter instance =
        newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
    // This must run after construction because retrofit is an injected field, not a constructor
    // argument.
    PlaceBiddingPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static PlaceBiddingPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new PlaceBiddingPresenter_Factory(
        preferenceProvider, bidUseCaseProvider, retrofitProvider);
  }

  public static PlaceBiddingPresenter newInstance(
      LocalPreference preference, BidUseCase bidUseCase) {
    return new PlaceBiddingPresenter(preference, bidUseCase);
  }
}
