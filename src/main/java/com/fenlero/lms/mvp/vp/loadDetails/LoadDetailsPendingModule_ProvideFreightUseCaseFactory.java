/*
 * Creates an EditFreightByUserUseCase that needs both a FreightRepository and a LookupRepository.
 * get() pulls one of each from its provider and passes them, with the stored module, to the static
 * provideFreightUseCase, which calls the module and null-checks what comes back. Both repository
 * types are also produced by factories in this package: FreightRepository from a
 * FreightsApiService and LocalPreference, LookupRepository from a LookupApiService.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsPendingModule_ProvideFreightUseCaseFactory implements Factory<EditFreightByUserUseCase> {
    private final LoadDetailsPendingModule module;

    private final Provider<FreightRepository> freightRepositoryProvider;

    private final Provider<LookupRepository> lookupRepositoryProvider;

    public LoadDetailsPendingModule_ProvideFreightUseCaseFactory(LoadDetailsPendingModule module, Provider<FreightRepository> freightRepositoryProvider, Provider<LookupRepository> lookupRepositoryProvider) {
        this.module = module;
        this.freightRepositoryProvider = freightRepositoryProvider;
        this.lookupRepositoryProvider = lookupRepositoryProvider;
    }

    @Override
    public EditFreightByUserUseCase get() {
        // The freight repository is requested before the lookup repository, following argument
        // order, so a failure in the first stops the second from being fetched.
        return provideFreightUseCase(this.module, this.freightRepositoryProvider.get(), this.lookupRepositoryProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideFreightUseCaseFactory create(LoadDetailsPendingModule module, Provider<FreightRepository> freightRepositoryProvider, Provider<LookupRepository> lookupRepositoryProvider) {
        return new LoadDetailsPendingModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
    }

    /**
     * A null return from the module throws NullPointerException.
     */
    public static EditFreightByUserUseCase provideFreightUseCase(LoadDetailsPendingModule instance, FreightRepository freightRepository, LookupRepository lookupRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideFreightUseCase(freightRepository, lookupRepository));
    }
}
