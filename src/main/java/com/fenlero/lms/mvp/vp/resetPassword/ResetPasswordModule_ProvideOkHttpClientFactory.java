/*
 * Supplies OkHttpClient by resolving an HttpClientLogIn and returning the client it creates
 * through the module's provideOkHttpClient. That client goes into Retrofit, so every API call in
 * this graph passes through whatever HttpClientLogIn configures.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResetPasswordModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ResetPasswordModule module;

    private final Provider<HttpClientLogIn> httpClientProvider;

    public ResetPasswordModule_ProvideOkHttpClientFactory(ResetPasswordModule module,
            Provider<HttpClientLogIn> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, httpClientProvider.get());
    }

    public static ResetPasswordModule_ProvideOkHttpClientFactory create(
            ResetPasswordModule module, Provider<HttpClientLogIn> httpClientProvider) {
        return new ResetPasswordModule_ProvideOkHttpClientFactory(module, httpClientProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if createOkHttpClient, reached through
     * the module, returns null.
     */
    public static OkHttpClient provideOkHttpClient(ResetPasswordModule instance,
            HttpClientLogIn httpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClient));
    }
}
