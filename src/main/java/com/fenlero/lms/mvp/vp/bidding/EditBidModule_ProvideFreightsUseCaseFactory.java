/*
 * Supplies the BidUseCase for the bid-editing screen by handing a BidsRepository and a
 * LookupRepository to EditBidModule.provideFreightsUseCase. get() asks both providers for a value
 * on every call and routes them through the static provideFreightsUseCase, which create() callers
 * and direct callers can also use. The LookupRepository is itself built by
 * EditBidModule_ProvideLookupRepositoryFactory from a LookupApiService, which
 * EditBidModule_ProvideLookupApiServiceFactory builds from Retrofit.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBidModule_ProvideFreightsUseCaseFactory implements Factory<BidUseCase> {
    private final EditBidModule module;

    private final Provider<BidsRepository> bidsRepositoryProvider;
    private final Provider<LookupRepository> lookupRepositoryProvider;

    public EditBidModule_ProvideFreightsUseCaseFactory(
            EditBidModule module, Provider<BidsRepository> bidsRepositoryProvider, Provider<LookupRepository> lookupRepositoryProvider) {
        this.module = module;

        this.bidsRepositoryProvider = bidsRepositoryProvider;
        this.lookupRepositoryProvider = lookupRepositoryProvider;
    }

    @Override
    public BidUseCase get() {
        return provideFreightsUseCase(module, bidsRepositoryProvider.get(), lookupRepositoryProvider.get());
    }

    public static EditBidModule_ProvideFreightsUseCaseFactory create(
            EditBidModule module, Provider<BidsRepository> bidsRepositoryProvider,
            Provider<LookupRepository> lookupRepositoryProvider) {

        return new EditBidModule_ProvideFreightsUseCaseFactory(module, bidsRepositoryProvider, lookupRepositoryProvider);
    }

    public static BidUseCase provideFreightsUseCase(
            EditBidModule instance, BidsRepository _bidsRepository, LookupRepository _lookupRepository) {
        // If the module returns null, a NullPointerException is thrown here, so the null never
        // reaches the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(_bidsRepository, _lookupRepository));
    }
}
