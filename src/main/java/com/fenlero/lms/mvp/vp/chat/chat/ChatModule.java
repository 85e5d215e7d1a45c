package com.fenlero.lms.mvp.vp.chat.chat;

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
public class ChatModule {

    /**
     * Kept so provideContext can return it, which means the module holds the activity for as long
     * as the module itself is held.
     */
    private ChatActivity activity;

    public ChatModule(ChatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        // The Context handed to LocalPreference is this activity, not the application.
        return activity;
    }

    // region rest api
    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        // Both API services come from the same Retrofit provider, so they share its base URL,
        // client and Gson.
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository repository) {
        return new FetchLookupsUseCase(repository);
    }
    //endregion

    // region authenticate api
    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit) {
        return retrofit.create(AuthenticationApiService.class);
    }

    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService apiService, LocalPreference localPreference) {
        return new AuthenticationDataRepository(apiService, localPreference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository repository) {
        return new AuthenticateUseCase(repository);
    }
    //endregion

    //region local

    @Provides
    @PerChat
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @Provides
    @PerChat
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }


    /**
     * Dagger matches providers by return type, so this method supplies ChatPresenter whatever its
     * name.
     */
    @Provides
    public ChatPresenter provideLoginPresenter(LocalPreference localPreference, FetchLookupsUseCase lookupsUseCase, AuthenticateUseCase authenticateUseCase) {
        return new ChatPresenter(localPreference, lookupsUseCase, authenticateUseCase);
    }

    @Provides
    @PerChat
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The base URL is read from the system property lms.backend.url, with a fixed default when
        // it is unset. Gson converts request and response bodies, and the RxJava2 adapter lets
        // service methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @PerChat
    public HttpClientLogIn provideHttpClient(LocalPreference localPreference) {
        // Built from LocalPreference; Retrofit then sends every request through the OkHttpClient
        // that provideOkHttpClient gets from it.
        return new HttpClientLogIn(localPreference);
    }

    @Provides
    @PerChat
    public Gson provideGson() {
        // LocaleDate values go through LocalDateTypeAdapter, and OptionalAdapterFactory is added
        // as a factory that Gson consults for each type it handles.
        return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @Provides
    @PerChat
    public OkHttpClient provideOkHttpClient(HttpClientLogIn client) {
        return client.createOkHttpClient();
    }

    //endregion

}
