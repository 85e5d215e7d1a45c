/*
 * Builds a BidUseCase for Dagger from a BidsRepository and a LookupRepository. Each get() call
 * asks both providers for their values and passes them to
 * BidsDetailsReceivedModule.provideFreightsUseCase. The module instance is fixed at construction
 * and used by every call. The static helper performs the same call for code that already holds the
 * two repositories.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsReceivedModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
  private final BidsDetailsReceivedModule module;

  private final Provider<BidsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public BidsDetailsReceivedModule_ProvideFreightsUseCaseFactory(
      BidsDetailsReceivedModule module,
      Provider<BidsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public BidUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // lookup provider. If both would fail, the repository's exception is the one that surfaces.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideFreightsUseCaseFactory create(
      BidsDetailsReceivedModule module,
      Provider<BidsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new BidsDetailsReceivedModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static BidUseCase provideFreightsUseCase(BidsDetailsReceivedModule instance,
      BidsRepository freightRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}
