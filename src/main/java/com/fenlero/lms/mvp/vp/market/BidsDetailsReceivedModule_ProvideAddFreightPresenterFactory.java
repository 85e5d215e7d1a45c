/*
 * Supplies a BidsDetailsPresenter by calling BidsDetailsReceivedModule.provideAddFreightPresenter
 * with a LocalPreference and a BidUseCase taken from their providers. Nothing is resolved when the
 * factory is constructed; get() pulls both dependencies and delegates to the static
 * provideAddFreightPresenter. The static create and provideAddFreightPresenter let callers build
 * the factory or call the module method directly without an instance.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsReceivedModule_ProvideAddFreightPresenterFactory implements Factory<BidsDetailsReceivedContract.BidsDetailsPresenter> {
  private final BidsDetailsReceivedModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  /**
   * Stores the module and providers only; no dependency is fetched until get() runs.
   */
  public BidsDetailsReceivedModule_ProvideAddFreightPresenterFactory(
      BidsDetailsReceivedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public BidsDetailsReceivedContract.BidsDetailsPresenter get() {
    // Each call asks both providers again and keeps nothing, so whether presenters or their
    // dependencies are shared depends on the providers' scoping, not on this factory.
    return provideAddFreightPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideAddFreightPresenterFactory create(
      BidsDetailsReceivedModule module, Provider<LocalPreference> preferenceProvider,
      Provider<BidUseCase> bidUseCaseProvider) {
    return new BidsDetailsReceivedModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  public static BidsDetailsReceivedContract.BidsDetailsPresenter provideAddFreightPresenter(
      BidsDetailsReceivedModule instance, LocalPreference preference, BidUseCase bUC) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, bUC));
  }
}
