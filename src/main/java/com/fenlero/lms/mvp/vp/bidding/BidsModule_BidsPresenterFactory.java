/*
 * Dagger factory for the bids presenter. get() resolves a LocalPreference and a BidUseCase from
 * their providers and passes both to BidsModule.bidsPresenter. Because the module method is
 * unscoped, each get() produces a new presenter with its own use case chain.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsModule_BidsPresenterFactory implements Factory<BidsContract.MyBidsPresenter> {
  private final BidsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  public BidsModule_BidsPresenterFactory(BidsModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public BidsContract.MyBidsPresenter get() {
    // Dependencies are resolved in argument order, preference first and then the use case. Each
    // call to bidUseCaseProvider.get() can build a new repository chain underneath.
    return bidsPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it just stores the module and both providers.
   */
  public static BidsModule_BidsPresenterFactory create(BidsModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    return new BidsModule_BidsPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies, so the presenter can be built
   * without going through the providers.
   */
  public static BidsContract.MyBidsPresenter bidsPresenter(BidsModule instance,
      LocalPreference preference, BidUseCase bidUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.bidsPresenter(preference, bidUseCase));
  }
}
