package com.fenlero.lms.mvp.vp.forgotPassword;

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

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private final ForgotPasswordModule forgotPasswordModule;

  private final DaggerForgotPasswordComponent forgotPasswordComponent = this;

  /**
   * Left unwrapped, so every get() asks the module again, while the other six providers cache
   * their first value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerForgotPasswordComponent(ForgotPasswordModule forgotPasswordModuleParam) {
    this.forgotPasswordModule = forgotPasswordModuleParam;
    // The constructor is private and only build() calls it, so all providers are assigned before
    // inject can be reached.
    initialize(forgotPasswordModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ForgotPasswordModule forgotPasswordModuleParam) {

    this.provideContextProvider = ForgotPasswordModule_ProvideContextFactory.create(forgotPasswordModuleParam);
    this.provideObfuscationProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideObfuscationFactory.create(forgotPasswordModuleParam));
    // Each factory takes providers assigned on earlier lines. Reordering these assignments would
    // pass a null provider into a factory.
    this.provideLocalPreferenceProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideLocalPreferenceFactory.create(forgotPasswordModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideHttpClientFactory.create(forgotPasswordModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideOkHttpClientFactory.create(forgotPasswordModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideGsonFactory.create(forgotPasswordModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideRetrofitFactory.create(forgotPasswordModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  private LookupApiService lookupApiService() {
    // Built on each call from the shared Retrofit instance; nothing here keeps the service.
    return ForgotPasswordModule_ProvideLookupApiServiceFactory.provideLookupApiService(forgotPasswordModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return ForgotPasswordModule_ProvideLookupRepositoryFactory.provideLookupRepository(forgotPasswordModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return ForgotPasswordModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(forgotPasswordModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return ForgotPasswordModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(forgotPasswordModule, provideRetrofitProvider.get());
  }

  private AuthenticationRepository authenticationRepository() {
    // Shares the component-wide LocalPreference instance with the presenter.
    return ForgotPasswordModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(forgotPasswordModule, authenticationApiService(), provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return ForgotPasswordModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(forgotPasswordModule, authenticationRepository());
  }

  private ForgotPasswordPresenter forgotPasswordPresenter() {
    // Each call produces a new presenter with its own use-case chain. Only preferences, Retrofit
    // and what Retrofit depends on are shared.
    return ForgotPasswordModule_ProvideLoginPresenterFactory.provideLoginPresenter(forgotPasswordModule, provideLocalPreferenceProvider.get(), fetchLookupsUseCase(), authenticateUseCase());
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
    return instance;
  }

  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private Builder() {
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      // A null module throws NullPointerException here rather than at build().
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public ForgotPasswordComponent build() {
      // Throws IllegalStateException when forgotPasswordModule was never called, since the builder
      // has no default module.
      Preconditions.checkBuilderRequirement(forgotPasswordModule, ForgotPasswordModule.class);
      return new DaggerForgotPasswordComponent(forgotPasswordModule);
    }
  }
}
