package com.fenlero.lms.mvp.vp.forgotPassword;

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
public class ForgotPasswordModule {
  /**
   * The screen this graph serves; it is also the only Context handed out.
   */
  private ForgotPasswordActivity activity;

  public ForgotPasswordModule(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Provides
  public Context provideContext() {
    // Returns the activity itself, not an application context.
    return this.activity;
  }

  @Provides
  public LookupApiService provideLookupApiService(Retrofit restAdapter) {
    return restAdapter.create(LookupApiService.class);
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
  public AuthenticationApiService provideAuthenticateApiService(Retrofit restAdapter) {
    return restAdapter.create(AuthenticationApiService.class);
  }

  @Provides
  public AuthenticationRepository provideAuthenticateRepository(AuthenticationApiService authenticationApiService,
                                                                LocalPreference localPreference) {
    return new AuthenticationDataRepository(authenticationApiService, localPreference);
  }

  @Provides
  public AuthenticateUseCase provideAuthenticateUseCase(AuthenticationRepository authenticationRepository) {
    return new AuthenticateUseCase(authenticationRepository);
  }

  @PerForgetPassword
  @Provides
  public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
    return new LocalPreference(context, obfuscation);
  }

  @PerForgetPassword
  @Provides
  public Obfuscation provideObfuscation() {
    return new Base64Obfuscation();
  }

  @Provides
  public ForgotPasswordPresenter provideLoginPresenter(LocalPreference localPreference,
                                                       FetchLookupsUseCase fetchLookupsUseCase,
                                                       AuthenticateUseCase authenticateUseCase) {
    // The presenter gets LocalPreference plus both use cases; the unmarked use cases, repositories
    // and services beneath them are built anew for each request.
    return new ForgotPasswordPresenter(localPreference, fetchLookupsUseCase, authenticateUseCase);
  }

  @PerForgetPassword
  @Provides
  public Retrofit provideRetrofit(OkHttpClient okHttpClient,
                                  Gson gson) {
    // The backend address comes from the system property lms.backend.url when it is set, and from
    // the built-in default otherwise. Retrofit throws IllegalArgumentException if the value is not
    // a valid HTTP URL, or if it has a path that does not end in a slash.
    return new Retrofit.Builder()
      .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build();
  }

  @PerForgetPassword
  @Provides
  public HttpClientLogIn provideHttpClient(LocalPreference localPreference) {
    return new HttpClientLogIn(localPreference);
  }

  @PerForgetPassword
  @Provides
  public Gson provideGson() {
    // LocaleDate values go through LocalDateTypeAdapter, and OptionalAdapterFactory handles the
    // types it accepts. Retrofit's converter uses this Gson for request and response bodies.
    return new GsonBuilder()
      .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
      .registerTypeAdapterFactory(OptionalAdapterFactory.create())
      .create();
  }

  @PerForgetPassword
  @Provides
  public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClientLogIn) {
    // The client is whatever HttpClientLogIn.createOkHttpClient builds, and Retrofit sends every
    // API call through it.
    return httpClientLogIn.createOkHttpClient();
  }
}
