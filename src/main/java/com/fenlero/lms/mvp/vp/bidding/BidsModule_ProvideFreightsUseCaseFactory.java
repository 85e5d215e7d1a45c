/*
 * Dagger factory for BidUseCase. get() resolves a BidsRepository and a LookupRepository and passes
 * them to BidsModule.provideFreightsUseCase, which builds a new BidUseCase. A null result is
 * rejected with an exception.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
  private final BidsModule module;

  private final Provider<BidsRepository> bidsRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public BidsModule_ProvideFreightsUseCaseFactory(BidsModule module,
      Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.bidsRepositoryProvider = bidsRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public BidUseCase get() {
    // The bids repository is resolved before the lookup repository. Both are resolved anew on each
    // call, so two use cases never share repositories through this factory.
    return provideFreightsUseCase(module, bidsRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static BidsModule_ProvideFreightsUseCaseFactory create(BidsModule module,
      Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    // Creation is lazy: the constructor only keeps the module and the two providers.
    return new BidsModule_ProvideFreightsUseCaseFactory(module, bidsRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Takes both repositories directly and applies the same null check, so it can be called without
   * providers.
   */
  public static BidUseCase provideFreightsUseCase(BidsModule instance,
      BidsRepository bidsRepository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(bidsRepository, lookupRepository));
  }
}
