/*
 * Supplies LookupApiService by resolving a Retrofit from its provider and letting the module
 * create the interface implementation from it. get() keeps no result, so every call goes back to
 * the provider and the module.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResetPasswordModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
    private final ResetPasswordModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ResetPasswordModule_ProvideLookupApiServiceFactory(ResetPasswordModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LookupApiService get() {
        return provideLookupApiService(module, retrofitProvider.get());
    }

    public static ResetPasswordModule_ProvideLookupApiServiceFactory create(
            ResetPasswordModule module, Provider<Retrofit> retrofitProvider) {
        return new ResetPasswordModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Delegates to the module and throws NullPointerException via checkNotNullFromProvides if the
     * module returns null.
     */
    public static LookupApiService provideLookupApiService(ResetPasswordModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
    }
}
