/*
 * Builds a FreightsApiService from a Retrofit instance by handing the Retrofit read from a
 * provider to the module's provideFreightApiService. The instance get() reads the provider on each
 * call and forwards both values to the static method, which callers that already hold a module and
 * a Retrofit can also use directly.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsPendingModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
    private final LoadDetailsPendingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public LoadDetailsPendingModule_ProvideFreightApiServiceFactory(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FreightsApiService get() {
        return provideFreightApiService(this.module, this.retrofitProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideFreightApiServiceFactory create(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        return new LoadDetailsPendingModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
    }

    /**
     * A null result from the module fails here with NullPointerException instead of being
     * returned.
     */
    public static FreightsApiService provideFreightApiService(LoadDetailsPendingModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFreightApiService(retrofit));
    }
}
