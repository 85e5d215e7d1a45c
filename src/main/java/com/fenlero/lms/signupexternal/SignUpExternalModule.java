/*
 * Supplies the object graph for the sign-up screen, with the activity serving as Context. A single
 * Retrofit instance built on a scoped OkHttpClient and Gson yields the API services; these feed
 * the data repositories, the repositories feed the use cases, and the use cases plus the
 * preference store build the presenter. Methods marked @PerSignUpExternal give one shared instance
 * per component, so the preference store, HTTP client and Retrofit are reused across all
 * consumers, while the rest are built fresh for each injection.
 */
package com.fenlero.lms.signupexternal;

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

@SuppressWarnings("unused")
@Module
public class SignUpExternalModule {
    private SignUpExternalActivity activity;

    public SignUpExternalModule (SignUpExternalActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        // The activity is the Context, so the preference store is built on this screen's context.
        return this.activity;
    }

    //region "Fetch Lookups API"
    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        // Retrofit builds the service implementation from the interface's annotations.
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService service) {
        return new LookupDataRepository(service);
    }

    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository repository) {
        return new FetchLookupsUseCase(repository);
    }
    //endregion

    //region "Authenticate API"
    @Provides
    public AuthenticationApiService provideAuthenticateApiService(Retrofit retrofit) { return retrofit.create(AuthenticationApiService.class); }

    @Provides
    public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService service, LocalPreference localPreference) {
        return new AuthenticationDataRepository(service, localPreference);
    }

    @Provides
    public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository repository) {
        return new AuthenticateUseCase(repository);
    }
    //endregion

    @PerSignUpExternal
    @Provides
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @PerSignUpExternal
    @Provides
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    @Provides
    public SignUpExternalPresenter provideLoginPresenter(LocalPreference localPreference
                ,FetchLookupsUseCase fetchLookupUseCase
                ,AuthenticateUseCase authenticateUseCase) {
        // Unscoped, so each injection point receives a new presenter.
        return new SignUpExternalPresenter(localPreference
                ,fetchLookupUseCase
                ,authenticateUseCase);
    }

    @PerSignUpExternal
    @Provides
    public Retrofit provideRetrofit(OkHttpClient httpClient, Gson gson) {
        // The base URL comes from the lms.backend.url system property, with a built-in fallback.
        // Responses are parsed with the scoped Gson, and API methods may return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @PerSignUpExternal
    @Provides
    public HttpClientLogIn provideHttpClient(LocalPreference localPreference) {
        // The login HTTP client reads the preference store, and provideOkHttpClient turns it into
        // the OkHttpClient used by Retrofit.
        return new HttpClientLogIn(localPreference);
    }

    @PerSignUpExternal
    @Provides
    public Gson provideGson() {
        // Registers the LocaleDate type adapter and the OptionalAdapterFactory, so API models
        // using those types convert in both directions.
        return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @PerSignUpExternal
    @Provides
    public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClient) {
        return httpClient.createOkHttpClient();
    }
}
