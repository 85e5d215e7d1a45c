/*
 * Supplies AuthenticationRepository. get() resolves an API service and then a LocalPreference from
 * their providers, in that order, and hands both to the module method, which builds a new
 * repository. Nothing is cached in this factory; whether the preference is shared with other
 * objects depends entirely on the provider passed to create.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticationRepository> {
    private final ResetPasswordModule module;

    /**
     * Resolving this provider reaches through Retrofit and the HTTP client, so any failure while
     * building the network stack surfaces from this factory's get().
     */
    private final Provider<AuthenticationApiService> apiServiceProvider;

    private final Provider<LocalPreference> preferenceProvider;

    public ResetPasswordModule_ProvideAuthenticateRepositoryFactory(ResetPasswordModule module,
            Provider<AuthenticationApiService> apiServiceProvider,
            Provider<LocalPreference> preferenceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public AuthenticationRepository get() {
        return provideAuthenticateRepository(module, apiServiceProvider.get(), preferenceProvider.get());
    }

    public static ResetPasswordModule_ProvideAuthenticateRepositoryFactory create(
            ResetPasswordModule module, Provider<AuthenticationApiService> apiServiceProvider,
            Provider<LocalPreference> preferenceProvider) {
        return new ResetPasswordModule_ProvideAuthenticateRepositoryFactory(module, apiServiceProvider, preferenceProvider);
    }

    /**
     * checkNotNullFromProvides converts a null result from the module into a NullPointerException
     * at construction time.
     */
    public static AuthenticationRepository provideAuthenticateRepository(ResetPasswordModule instance,
            AuthenticationApiService authenticationApiService, LocalPreference preference) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateRepository(authenticationApiService, preference));
    }
}
