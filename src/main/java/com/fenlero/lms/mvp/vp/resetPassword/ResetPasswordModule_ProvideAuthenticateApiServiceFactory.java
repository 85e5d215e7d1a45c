/*
 * Dagger Factory that supplies AuthenticationApiService. It pulls a Retrofit from its provider and
 * passes it to the module's provideAuthenticateApiService. get() caches nothing, so every call
 * asks the provider for a Retrofit and the module for a new service object.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.net.api.AuthenticationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResetPasswordModule_ProvideAuthenticateApiServiceFactory implements Factory<AuthenticationApiService> {
    private final ResetPasswordModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ResetPasswordModule_ProvideAuthenticateApiServiceFactory(ResetPasswordModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthenticationApiService get() {
        return provideAuthenticateApiService(module, retrofitProvider.get());
    }

    public static ResetPasswordModule_ProvideAuthenticateApiServiceFactory create(
            ResetPasswordModule module, Provider<Retrofit> retrofitProvider) {
        return new ResetPasswordModule_ProvideAuthenticateApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Static entry point used by get(). checkNotNullFromProvides throws NullPointerException if
     * the module returns null, so a null binding fails at this call rather than wherever the
     * service is later used.
     */
    public static AuthenticationApiService provideAuthenticateApiService(
            ResetPasswordModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApiService(retrofit));
    }
}
