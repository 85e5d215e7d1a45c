/*
 * Produces a BidUseCase, the type the presenter factory in this package takes, by giving the
 * module's provideFreightsUseCase a BidsRepository and a LookupRepository. By type, the factories
 * here line up as a chain: Retrofit to the two API services, those services to the two
 * repositories, and the repositories to this use case.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
  private final BidsDetailsModule module;

  private final Provider<BidsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public BidsDetailsModule_ProvideFreightsUseCaseFactory(BidsDetailsModule module,
      Provider<BidsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public BidUseCase get() {
    // Both repositories are requested on each call and passed in the order the module method
    // declares: bids repository first, lookup repository second.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static BidsDetailsModule_ProvideFreightsUseCaseFactory create(BidsDetailsModule module,
      Provider<BidsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new BidsDetailsModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static BidUseCase provideFreightsUseCase(BidsDetailsModule instance,
      BidsRepository freightRepository, LookupRepository lookupRepository) {
    // A null use case from the module becomes a NullPointerException here instead of failing later
    // in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}
