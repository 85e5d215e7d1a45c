/*
 * Supplies ResetPasswordPresenter, the end of the chain. get() resolves the preference, then the
 * lookup use case, then the authenticate use case, and the module builds a presenter from the
 * three. Both use cases sit on repositories that reach Retrofit. When nothing upstream is cached,
 * a single get() therefore constructs the whole network and storage stack.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideLoginPresenterFactory implements Factory<ResetPasswordPresenter> {
    private final ResetPasswordModule module;

    /**
     * The presenter gets the preference directly and also indirectly, through the authentication
     * repository and the HTTP client. Whether these are one object depends on how the providers
     * are scoped.
     */
    private final Provider<LocalPreference> preferenceProvider;

    private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

    private final Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    public ResetPasswordModule_ProvideLoginPresenterFactory(ResetPasswordModule module,
            Provider<LocalPreference> preferenceProvider,
            Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
            Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
        this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
        this.authenticateUseCaseProvider = authenticateUseCaseProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        return provideLoginPresenter(module, preferenceProvider.get(), fetchLookupsUseCaseProvider.get(), authenticateUseCaseProvider.get());
    }

    public static ResetPasswordModule_ProvideLoginPresenterFactory create(
            ResetPasswordModule module, Provider<LocalPreference> preferenceProvider,
            Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
            Provider<AuthenticateUseCase> authenticateUseCaseProvider) {
        return new ResetPasswordModule_ProvideLoginPresenterFactory(module, preferenceProvider, fetchLookupsUseCaseProvider, authenticateUseCaseProvider);
    }

    /**
     * Static builder used by get(). The argument order matches the module method's parameters, and
     * checkNotNullFromProvides rejects a null presenter with NullPointerException.
     */
    public static ResetPasswordPresenter provideLoginPresenter(ResetPasswordModule instance,
            LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase,
            AuthenticateUseCase authenticateUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(preference, fetchLookupsUseCase, authenticateUseCase));
    }
}
