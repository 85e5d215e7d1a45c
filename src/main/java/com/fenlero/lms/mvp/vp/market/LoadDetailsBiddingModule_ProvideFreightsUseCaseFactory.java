/*
 * Combines a BidsRepository and a LookupRepository into a BidUseCase through
 * LoadDetailsBiddingModule.provideFreightsUseCase. The instance form takes both repositories from
 * Providers at each get(), so it gets whatever those Providers return at that moment. The static
 * form, used by DaggerLoadDetailsBiddingComponent, receives both repositories already built.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsBiddingModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
  private final LoadDetailsBiddingModule module;

  private final Provider<BidsRepository> bidsRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public LoadDetailsBiddingModule_ProvideFreightsUseCaseFactory(
      LoadDetailsBiddingModule module, Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.bidsRepositoryProvider = bidsRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public BidUseCase get() {
    // The bids repository is obtained before the lookup repository, matching the parameter order
    // of the module method.
    return provideFreightsUseCase(module, bidsRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideFreightsUseCaseFactory create(
      LoadDetailsBiddingModule module, Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new LoadDetailsBiddingModule_ProvideFreightsUseCaseFactory(module, bidsRepositoryProvider, lookupRepositoryProvider);
  }

  public static BidUseCase provideFreightsUseCase(LoadDetailsBiddingModule instance,
      BidsRepository bidsRepository, LookupRepository lookupRepository) {
    // A null BidUseCase from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(bidsRepository, lookupRepository));
  }
}
