/*
 * Turns the shared Retrofit instance into a LookupApiService by passing it to
 * EditBidModule.provideLookupApiService. get() asks the Retrofit provider for a value on each call
 * and goes through the static provideLookupApiService, so a null service from the module fails at
 * once with a NullPointerException.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditBidModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
    private final EditBidModule module;

    private final Provider<Retrofit> retrofitProvider;

    public EditBidModule_ProvideLookupApiServiceFactory(
            EditBidModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LookupApiService get() {
        // Retrofit is requested only when a service is needed, not when the factory is built.
        return provideLookupApiService(module, retrofitProvider.get());
    }

    public static EditBidModule_ProvideLookupApiServiceFactory create(
            EditBidModule module, Provider<Retrofit> retrofitProvider) {

        return new EditBidModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
    }

    public static LookupApiService provideLookupApiService(
            EditBidModule instance, Retrofit _retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(_retrofit));
    }
}
