/*
 * Supplies AuthenticateUseCase. It obtains an AuthenticationRepository from its provider and
 * passes it to the module, which wraps it in a new use case. Each get() builds a fresh use case.
 * The repository is fresh as well, unless the injected provider reuses one.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideAuthenticateUseCaseFactory implements Factory<AuthenticateUseCase> {
    private final ResetPasswordModule module;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public ResetPasswordModule_ProvideAuthenticateUseCaseFactory(ResetPasswordModule module,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.module = module;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public AuthenticateUseCase get() {
        return provideAuthenticateUseCase(module, authenticationRepositoryProvider.get());
    }

    public static ResetPasswordModule_ProvideAuthenticateUseCaseFactory create(
            ResetPasswordModule module,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new ResetPasswordModule_ProvideAuthenticateUseCaseFactory(module, authenticationRepositoryProvider);
    }

    /**
     * Static, so a caller holding the module and a repository can build the use case without a
     * factory instance. The module's result must be non-null, or checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static AuthenticateUseCase provideAuthenticateUseCase(ResetPasswordModule instance,
            AuthenticationRepository authenticationRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateUseCase(authenticationRepository));
    }
}
