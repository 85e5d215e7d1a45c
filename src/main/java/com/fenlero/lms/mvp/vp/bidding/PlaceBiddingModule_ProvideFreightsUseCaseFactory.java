/*
 * Produces the BidUseCase by combining a BidsRepository and a LookupRepository through
 * PlaceBiddingModule.provideFreightsUseCase. Both repositories trace back to Retrofit, through
 * BidApiService and LookupApiService respectively, and the use case it returns feeds the presenter
 * factory.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceBiddingModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
  private final PlaceBiddingModule module;

  private final Provider<BidsRepository> bidsRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public PlaceBiddingModule_ProvideFreightsUseCaseFactory(PlaceBiddingModule module,
      Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.bidsRepositoryProvider = bidsRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public BidUseCase get() {
    // The bids repository is requested before the lookup repository each time. That order only
    // matters if those providers have side effects, since this class keeps no result.
    return provideFreightsUseCase(module, bidsRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static PlaceBiddingModule_ProvideFreightsUseCaseFactory create(PlaceBiddingModule module,
      Provider<BidsRepository> bidsRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    // create is equivalent to the constructor and only wraps it.
    return new PlaceBiddingModule_ProvideFreightsUseCaseFactory(module, bidsRepositoryProvider, lookupRepositoryProvider);
  }

  public static BidUseCase provideFreightsUseCase(PlaceBiddingModule instance,
      BidsRepository bidsRepository, LookupRepository lookupRepository) {
    // A null use case from the module throws here instead of being passed on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(bidsRepository, lookupRepository));
  }
}
