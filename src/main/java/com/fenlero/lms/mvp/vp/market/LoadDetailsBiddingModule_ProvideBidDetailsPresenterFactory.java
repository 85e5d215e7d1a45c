/*
 * Builds the LoadDetailsBiddingContract presenter by delegating to
 * LoadDetailsBiddingModule.provideBidDetailsPresenter with a LocalPreference and a BidUseCase. An
 * instance made by create pulls both arguments from its Providers on each get(), while the static
 * method takes them ready-made. Both paths end in the same module call.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsBiddingModule_ProvideBidDetailsPresenterFactory implements Factory<LoadDetailsBiddingContract.LoadDetailsBiddingPresenter> {
  private final LoadDetailsBiddingModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  public LoadDetailsBiddingModule_ProvideBidDetailsPresenterFactory(
      LoadDetailsBiddingModule module, Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public LoadDetailsBiddingContract.LoadDetailsBiddingPresenter get() {
    // Each get() asks both Providers again, so whether values are shared across calls depends on
    // those Providers, not on this factory.
    return provideBidDetailsPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideBidDetailsPresenterFactory create(
      LoadDetailsBiddingModule module, Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider) {
    return new LoadDetailsBiddingModule_ProvideBidDetailsPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  public static LoadDetailsBiddingContract.LoadDetailsBiddingPresenter provideBidDetailsPresenter(
      LoadDetailsBiddingModule instance, LocalPreference preference, BidUseCase bidUseCase) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBidDetailsPresenter(preference, bidUseCase));
  }
}
