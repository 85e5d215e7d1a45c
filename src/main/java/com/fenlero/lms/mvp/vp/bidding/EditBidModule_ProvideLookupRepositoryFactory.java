/*
 * Builds the LookupRepository from a LookupApiService through
 * EditBidModule.provideLookupRepository, and that repository then feeds the BidUseCase factory.
 * get() asks apiServiceProvider for the service on each call, so the service is obtained lazily.
 * The static provideLookupRepository rejects a null repository with a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBidModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
    private final EditBidModule module;

    private final Provider<LookupApiService> apiServiceProvider;

    public EditBidModule_ProvideLookupRepositoryFactory(
            EditBidModule module, Provider<LookupApiService> apiServiceProvider) {
        this.module = module;

        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LookupRepository get() {
        return provideLookupRepository(module, apiServiceProvider.get());
    }

    public static EditBidModule_ProvideLookupRepositoryFactory create(
            EditBidModule module, Provider<LookupApiService> apiServiceProvider) {

        // create() only stores the module and the provider; nothing is built until get() runs.
        return new EditBidModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
    }

    public static LookupRepository provideLookupRepository(
            EditBidModule instance, LookupApiService _apiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(_apiService));
    }
}
