/*
 * Dagger factory that builds BidsDetailsPresenter by passing the preference and use case into the
 * constructor, then setting the retrofit field through the members injector. Each get() pulls
 * fresh values from all three providers and returns a new presenter, so no instance is shared
 * unless the calling component caches it.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsPresenter_Factory implements Factory<BidsDetailsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Construction has to come first because injectRetrofit writes to the new instance; the retrofit
   * field stays unset until that call returns.
   */
  @Override
  public BidsDetailsPresenter get() {
    BidsDetailsPresenter instance =
        newInstance(preferenceProvider.get(), bidUseCaseProvider.get());
    BidsDetailsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static BidsDetailsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsPresenter_Factory(
        preferenceProvider, bidUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds a presenter without field injection, so its retrofit field stays null unless it is
   * injected separately.
   */
  public static BidsDetailsPresenter newInstance(
      LocalPreference preference, BidUseCase bidUseCase) {
    return new BidsDetailsPresenter(preference, bidUseCase);
  }
}
