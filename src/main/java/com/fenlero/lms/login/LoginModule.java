package com.fenlero.lms.login;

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

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class LoginModule {

    /**
     * The activity serves as the graph's Context, so objects built from it keep this activity
     * reachable for as long as they live.
     */
    private LoginActivity activity;

    public LoginModule(LoginActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        // Each injection creates a new service proxy, built from the one scoped Retrofit.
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

    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit) {
        return retrofit.create(AuthenticationApiService.class);
    }

    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService authenticationApiService, LocalPreference localPreference) {
        return new AuthenticationDataRepository(authenticationApiService, localPreference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository authenticationRepository) {
        return new AuthenticateUseCase(authenticationRepository);
    }

    @Provides
    @PerLogin
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @Provides
    @PerLogin
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    @Provides
    public LoginPresenter provideLoginPresenter(LocalPreference preference, FetchLookupsUseCase fetchLookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        return new LoginPresenter(preference, fetchLookupsUseCase, authenticateUseCase);
    }

    @Provides
    @PerLogin
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {

        // The base URL comes from the lms.backend.url system property and falls back to a fixed
        // default when that property is unset.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @PerLogin
    public HttpClientLogIn provideHttpClient(LocalPreference preference){
        return new HttpClientLogIn(preference);
    }

    @Provides
    @PerLogin
    public Gson provideGson(){

        // Dates use a year-month-day hour:minute:second pattern followed by an RFC 822 zone offset
        // such as +0100. LocaleDate has its own adapter, and OptionalAdapterFactory is registered
        // for the types it handles.
        return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .setDateFormat("yyyy-MM-dd HH:mm:ssZ")
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @Provides
    @PerLogin
    public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClientLogIn){
        // All client settings live in HttpClientLogIn; this provider only passes its result on.
        return httpClientLogIn.createOkHttpClient();
    }
}
