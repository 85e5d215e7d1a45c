/*
 * Supplies a LookupApiService built by the module from a Retrofit instance. get() reads the
 * Retrofit provider and hands the value, along with the stored module, to the static
 * provideLookupApiService; that static method can also be called directly when a module and
 * Retrofit are already at hand.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsPendingModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
    private final LoadDetailsPendingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public LoadDetailsPendingModule_ProvideLookupApiServiceFactory(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LookupApiService get() {
        return provideLookupApiService(this.module, this.retrofitProvider.get());
    }

    public static LoadDetailsPendingModule_ProvideLookupApiServiceFactory create(LoadDetailsPendingModule module, Provider<Retrofit> retrofitProvider) {
        return new LoadDetailsPendingModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here.
     */
    public static LookupApiService provideLookupApiService(LoadDetailsPendingModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
    }
}
