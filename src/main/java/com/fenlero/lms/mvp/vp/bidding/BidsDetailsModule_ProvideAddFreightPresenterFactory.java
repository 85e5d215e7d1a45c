/*
 * Supplies the bid-details presenter to Dagger by calling the module's provideAddFreightPresenter
 * with a LocalPreference and a BidUseCase taken from their providers. get fetches both
 * dependencies again on every call. The static method lets callers skip the factory object and
 * pass ready values, and both paths end in the same null check.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsModule_ProvideAddFreightPresenterFactory implements Factory<BidsDetailsContract.BidsDetailsPresenter> {
  private final BidsDetailsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  public BidsDetailsModule_ProvideAddFreightPresenterFactory(BidsDetailsModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public BidsDetailsContract.BidsDetailsPresenter get() {
    // Both providers are asked on each get, so whether repeated calls share a preference or use
    // case depends on how those providers are scoped.
    return provideAddFreightPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  public static BidsDetailsModule_ProvideAddFreightPresenterFactory create(
      BidsDetailsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider) {
    return new BidsDetailsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  public static BidsDetailsContract.BidsDetailsPresenter provideAddFreightPresenter(
      BidsDetailsModule instance, LocalPreference preference, BidUseCase bidUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this never returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, bidUseCase));
  }
}
