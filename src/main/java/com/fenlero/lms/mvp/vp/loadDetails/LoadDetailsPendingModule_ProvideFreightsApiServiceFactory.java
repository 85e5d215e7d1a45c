/*
 * Turns a Retrofit instance into a SearchFreightsApiService by calling the module's
 * provideFreightsApiService with the Retrofit read from a provider. It differs from the
 * FreightApiService factory only in the service type produced; this one yields the input type of
 * the search repository factory.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsPendingModule_ProvideFreightsApiServiceFactory implements Factory<SearchFreightsApiService> {
    private final LoadDetailsPendingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public LoadDetailsPendingModule_ProvideFreightsApiServiceFactory(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchFreightsApiService get() {
        return provideFreightsApiService(this.module, this.retrofitProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideFreightsApiServiceFactory create(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        return new LoadDetailsPendingModule_ProvideFreightsApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Rejects a null service with NullPointerException.
     */
    public static SearchFreightsApiService provideFreightsApiService(LoadDetailsPendingModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFreightsApiService(retrofit));
    }
}
