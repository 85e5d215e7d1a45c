package com.fenlero.lms.signupexternal;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.client.HttpClientLogIn;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSignUpExternalComponent implements SignUpExternalComponent {
  /**
   * The provider fields are assigned only in initialize, which the constructor calls, so they stay
   * unset until construction finishes.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private final DaggerSignUpExternalComponent signUpExternalComponent = this;

  private final SignUpExternalModule signUpExternalModule;

  private DaggerSignUpExternalComponent(SignUpExternalModule signUpExternalModuleParam) {
    this.signUpExternalModule = signUpExternalModuleParam;
    initialize(signUpExternalModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LookupApiService lookupApiService() {
    // Both API services are made from the same cached Retrofit, so they share one OkHttp client
    // and one Gson.
    return SignUpExternalModule_ProvideLookupApiServiceFactory.provideLookupApiService(signUpExternalModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return SignUpExternalModule_ProvideLookupRepositoryFactory.provideLookupRepository(signUpExternalModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return SignUpExternalModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(signUpExternalModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return SignUpExternalModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(signUpExternalModule, provideRetrofitProvider.get());
  }

  private AuthenticationRepository authenticationRepository() {
    // The repository is given the same cached LocalPreference instance that the presenter
    // receives.
    return SignUpExternalModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(signUpExternalModule, authenticationApiService(), provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return SignUpExternalModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(signUpExternalModule, authenticationRepository());
  }

  private SignUpExternalPresenter signUpExternalPresenter() {
    // Each call builds new use cases, repositories and API services; only the DoubleCheck-wrapped
    // objects are reused between calls.
    return SignUpExternalModule_ProvideLoginPresenterFactory.provideLoginPresenter(signUpExternalModule, provideLocalPreferenceProvider.get(), fetchLookupsUseCase(), authenticateUseCase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SignUpExternalModule signUpExternalModuleParam) {
    // Context is not cached, but its only consumer here is the cached LocalPreference factory, so
    // provideContext runs once per component along this chain.
    this.provideContextProvider = SignUpExternalModule_ProvideContextFactory.create(signUpExternalModuleParam);
    this.provideObfuscationProvider = DoubleCheck.provider(SignUpExternalModule_ProvideObfuscationFactory.create(signUpExternalModuleParam));
    // Each provider must be created after the providers it takes, because one assigned later would
    // still be null when passed in.
    this.provideLocalPreferenceProvider = DoubleCheck.provider(SignUpExternalModule_ProvideLocalPreferenceFactory.create(signUpExternalModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(SignUpExternalModule_ProvideHttpClientFactory.create(signUpExternalModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(SignUpExternalModule_ProvideOkHttpClientFactory.create(signUpExternalModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(SignUpExternalModule_ProvideGsonFactory.create(signUpExternalModuleParam));
    // Retrofit depends on both the OkHttp client and Gson providers, so it is created last.
    this.provideRetrofitProvider = DoubleCheck.provider(SignUpExternalModule_ProvideRetrofitFactory.create(signUpExternalModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(SignUpExternalActivity activity) {
    injectSignUpExternalActivity(activity);
  }

  private SignUpExternalActivity injectSignUpExternalActivity(SignUpExternalActivity instance) {
    // Two activities injected by one component get separate presenters but share the cached
    // preference and Retrofit.
    BaseActivity_MembersInjector.injectPresenter(instance, signUpExternalPresenter());
    return instance;
  }

  public static final class Builder {
    private SignUpExternalModule signUpExternalModule;

    private Builder() {
    }

    public Builder signUpExternalModule(SignUpExternalModule signUpExternalModule) {
      this.signUpExternalModule = Preconditions.checkNotNull(signUpExternalModule);
      return this;
    }

    public SignUpExternalComponent build() {
      // build() throws IllegalStateException if signUpExternalModule was never called; the setter
      // rejects null on its own.
      Preconditions.checkBuilderRequirement(signUpExternalModule, SignUpExternalModule.class);
      return new DaggerSignUpExternalComponent(signUpExternalModule);
    }
  }
}
