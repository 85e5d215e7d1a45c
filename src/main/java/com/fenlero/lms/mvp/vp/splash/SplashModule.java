/*
 * Wires the splash screen's two flows: authentication goes from Retrofit through
 * AuthenticationApiService and AuthenticationDataRepository to AuthenticateUseCase, and lookups go
 * from Retrofit through LookupApiService and LookupDataRepository to FetchLookupsUseCase.
 * SplashPresenter receives both use cases and LocalPreference, which the authentication repository
 * also gets. Context is the activity itself.
 */
package com.fenlero.lms.mvp.vp.splash;

import android.content.Context;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.repository.AuthenticationDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the SplashActivity screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class SplashModule {

    /**
     * Held so provideContext can return it; unlike the fragment-based modules, no getActivity
     * lookup is involved.
     */
    private SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit) {
        return retrofit.create(AuthenticationApiService.class);
    }

    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService apiService, LocalPreference preference) {
        // LocalPreference goes to the authentication repository, while the lookup repository is
        // built from its API service only.
        return new AuthenticationDataRepository(apiService, preference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository authenticationRepository) {
        return new AuthenticateUseCase(authenticationRepository);
    }

    @Provides
    public Context provideContext() {
        // The activity is returned directly, so this Context is non-null as long as a non-null
        // activity was passed to the constructor.
        return activity;
    }

    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository lookupRepository) {
        return new FetchLookupsUseCase(lookupRepository);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    @Provides
    public SplashContract.SplashPresenter provideSplashPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        // Unscoped, so each request builds a presenter with its own use cases and repositories.
        return new SplashPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
    }
}
