/*
 * Supplies HttpClientLogIn by resolving a LocalPreference and passing it to the module, which
 * constructs the client around it. The OkHttpClient factory calls createOkHttpClient on this
 * object, so it sits between stored preferences and the network stack.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.client.HttpClientLogIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideHttpClientFactory implements Factory<HttpClientLogIn> {
    private final ResetPasswordModule module;

    private final Provider<LocalPreference> preferenceProvider;

    public ResetPasswordModule_ProvideHttpClientFactory(ResetPasswordModule module,
            Provider<LocalPreference> preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public HttpClientLogIn get() {
        return provideHttpClient(module, preferenceProvider.get());
    }

    public static ResetPasswordModule_ProvideHttpClientFactory create(ResetPasswordModule module,
            Provider<LocalPreference> preferenceProvider) {
        return new ResetPasswordModule_ProvideHttpClientFactory(module, preferenceProvider);
    }

    /**
     * Fails with NullPointerException through checkNotNullFromProvides if the module returns null.
     */
    public static HttpClientLogIn provideHttpClient(ResetPasswordModule instance,
            LocalPreference preference) {
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(preference));
    }
}
