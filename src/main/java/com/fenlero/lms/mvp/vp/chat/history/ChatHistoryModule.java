package com.fenlero.lms.mvp.vp.chat.history;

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
public class ChatHistoryModule {

    /**
     * Held for the module's lifetime and returned as the graph's Context, so anything built from
     * that binding, such as LocalPreference here, refers to this activity.
     */
    private HistoryActivity activity;

    /**
     * The activity must be supplied when the component is built, because provideContext has no
     * other source for a Context.
     */
    public ChatHistoryModule(HistoryActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext(){
        // The activity itself serves as the Context; within this module only
        // provideLocalPreference asks for it.
        return activity;
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit){
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService){
        return new LookupDataRepository(apiService);
    }

    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository lookupRepository){
        return new FetchLookupsUseCase(lookupRepository);
    }

    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit){
        return retrofit.create(AuthenticationApiService.class);
    }

    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService apiService, LocalPreference preference){
        // Takes the LocalPreference binding, the same type that HttpClientLogIn and the presenter
        // also request.
        return new AuthenticationDataRepository(apiService,preference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository authenticationRepository){
        return new AuthenticateUseCase(authenticationRepository);
    }

    @PerChat@Provides
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation){
        return new LocalPreference(context,obfuscation);
    }

    @PerChat@Provides
    public Obfuscation provideObfuscation(){
        return  new Base64Obfuscation();
    }

    /**
     * Assembles the presenter from the preference plus both use cases, each of which reaches the
     * Retrofit binding through its own repository and API service chain.
     */
    @Provides
    public HistoryPresenter provideLoginPresenter(LocalPreference preference,FetchLookupsUseCase fluc,AuthenticateUseCase auc){
        return new HistoryPresenter(preference,fluc,auc);
    }

    @PerChat@Provides
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson){
        // The base URL is read from the lms.backend.url system property each time this method
        // runs, falling back to a built-in default when it is unset. Gson handles body conversion,
        // and the RxJava2 adapter lets service methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    @PerChat@Provides
    public HttpClientLogIn provideHttpClient(LocalPreference preference) {
        return new HttpClientLogIn(preference);
    }

    @PerChat@Provides
    public Gson provideGson() {
          // Registers an adapter for LocaleDate and the OptionalAdapterFactory, so the Retrofit
          // converter can map those types in request and response bodies.
          return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @PerChat@Provides
    public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClient) {
        // Client setup is delegated to HttpClientLogIn, which was built from the LocalPreference,
        // rather than being configured here.
        return httpClient.createOkHttpClient();
    }
}
