package com.fenlero.lms.login;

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

public final class DaggerLoginComponent implements LoginComponent {
  private final LoginModule loginModule;

  private final DaggerLoginComponent loginComponent = this;

  /**
   * Providers are kept as fields so each DoubleCheck wrapper, and the instance it caches, lives
   * exactly as long as this component.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only Builder.build calls this, after it has already ensured loginModuleParam is not null.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam) {
    this.loginModule = loginModuleParam;
    initialize(loginModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new LookupApiService on each call, all backed by the same cached Retrofit.
   */
  private LookupApiService lookupApiService() {
    return
        LoginModule_ProvideLookupApiServiceFactory.provideLookupApiService(
            loginModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return LoginModule_ProvideLookupRepositoryFactory.provideLookupRepository(
        loginModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return LoginModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(
        loginModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return LoginModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(
        loginModule, provideRetrofitProvider.get());
  }

  /**
   * Each new repository gets a fresh API service but the single cached LocalPreference.
   */
  private AuthenticationRepository authenticationRepository() {
    return LoginModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(
        loginModule, authenticationApiService(), provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return LoginModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(
        loginModule, authenticationRepository());
  }

  /**
   * Each call builds a new chain, with the presenter taking two use cases, each use case a
   * repository and each repository an API service. Only LocalPreference and the Retrofit stack
   * beneath it are shared between presenters.
   */
  private LoginPresenter loginPresenter() {
    return LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(
        loginModule,
        provideLocalPreferenceProvider.get(),
        fetchLookupsUseCase(),
        authenticateUseCase());
  }

  private void initialize(final LoginModule loginModuleParam) {
    // Context is not wrapped in DoubleCheck, so every get asks the module again, but its only
    // consumer is the cached LocalPreference, so it is read once.
    this.provideContextProvider = LoginModule_ProvideContextFactory.create(loginModuleParam);
    // DoubleCheck calls the factory on the first get, caches the result and returns it thereafter,
    // using locking so concurrent first calls still yield one instance.
    this.provideObfuscationProvider =
        DoubleCheck.provider(LoginModule_ProvideObfuscationFactory.create(loginModuleParam));
    this.provideLocalPreferenceProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLocalPreferenceFactory.create(
                loginModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            LoginModule_ProvideHttpClientFactory.create(
                loginModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            LoginModule_ProvideOkHttpClientFactory.create(loginModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(LoginModule_ProvideGsonFactory.create(loginModuleParam));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            LoginModule_ProvideRetrofitFactory.create(
                loginModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(LoginActivity loginActivityParam) {
    injectLoginActivity(loginActivityParam);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // A fresh presenter is injected each time, so injecting two activities gives them separate
    // presenters over the same LocalPreference and Retrofit.
    BaseActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails immediately with a NullPointerException instead of later inside build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException if loginModule was never set, since the module has no
      // default.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      return new DaggerLoginComponent(loginModule);
    }
  }
}
