package com.fenlero.lms.mvp.vp.resetPassword;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.OptionalAdapterFactory;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.client.HttpClientLogIn;
import com.fenlero.lms.data.repository.AuthenticationDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ResetPasswordModule {
    /**
     * The activity given to the constructor is kept for the module's lifetime and handed out as
     * the Context, so every object built from that Context holds a reference to this activity.
     */
    private ResetPasswordActivity activity;

    public ResetPasswordModule(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }

    /**
     * Unscoped, so each injection asks the scoped Retrofit for a new implementation of the
     * interface.
     */
    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository lookupRepository) {
        return new FetchLookupsUseCase(lookupRepository);
    }

    // authenticate provides

    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit) {
        return retrofit.create(AuthenticationApiService.class);
    }

    /**
     * Needs both the API service and the preference, so obtaining it pulls in the whole Retrofit
     * and HTTP chain as well as local storage.
     */
    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService authenticationApiService, LocalPreference preference) {
        return new AuthenticationDataRepository(authenticationApiService, preference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository authenticationRepository) {
        return new AuthenticateUseCase(authenticationRepository);
    }

    @PerResetPassword
    @Provides
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @PerResetPassword
    @Provides
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    /**
     * Each request builds a new presenter from the shared preference and freshly built use cases.
     */
    @Provides
    public ResetPasswordPresenter provideLoginPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        return new ResetPasswordPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
    }

    @PerResetPassword
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The base URL is read from the lms.backend.url system property, with a built-in default
        // when it is unset. Retrofit throws IllegalArgumentException here if the value is not a
        // valid http or https URL, or if its path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @PerResetPassword
    @Provides
    public HttpClientLogIn provideHttpClient(LocalPreference preference) {
        return new HttpClientLogIn(preference);
    }

    @PerResetPassword
    @Provides
    public Gson provideGson() {
        // Registers a dedicated adapter for LocaleDate and the factory from
        // OptionalAdapterFactory. This same Gson is given to Retrofit's converter, so these rules
        // apply to every body Retrofit converts through it.
        return new GsonBuilder().registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    /**
     * Scoping keeps one OkHttpClient per component, so all API interfaces created from the shared
     * Retrofit send their calls through the same client.
     */
    @PerResetPassword
    @Provides
    public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClient) {
        return httpClient.createOkHttpClient();
    }
}
