/*
 * Builds the PlaceBidPresenter by passing a LocalPreference and a BidUseCase to
 * PlaceBiddingModule.placeBidPresenter. The presenter is the end of a chain: Retrofit feeds the
 * API services, they feed the repositories, and those feed BidUseCase.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceBiddingModule_PlaceBidPresenterFactory implements Factory<PlaceBiddingContract.PlaceBidPresenter> {
  private final PlaceBiddingModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  public PlaceBiddingModule_PlaceBidPresenterFactory(PlaceBiddingModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public PlaceBiddingContract.PlaceBidPresenter get() {
    // Both providers are read on every call, preference first and then the use case, so this class
    // never reuses a presenter on its own.
    return placeBidPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  public static PlaceBiddingModule_PlaceBidPresenterFactory create(PlaceBiddingModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    // create only wraps the constructor; both keep the same module and providers.
    return new PlaceBiddingModule_PlaceBidPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  public static PlaceBiddingContract.PlaceBidPresenter placeBidPresenter(PlaceBiddingModule instance,
      LocalPreference preference, BidUseCase bidUseCase) {
    // A null from the module throws here instead of reaching the presenter's consumers.
    return Preconditions.checkNotNullFromProvides(instance.placeBidPresenter(preference, bidUseCase));
  }
}
