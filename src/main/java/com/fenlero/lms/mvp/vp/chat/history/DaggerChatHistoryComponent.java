package com.fenlero.lms.mvp.vp.chat.history;

import android.content.Context;

import com.fenlero.lms.components.QuickBlox.ChatHistoryAdapter;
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

public final class DaggerChatHistoryComponent implements ChatHistoryComponent {
  /**
   * Not cached, so each get() asks the module again; it only feeds the LocalPreference factory.
   */
  private Provider<Context> provideContextProvider;

  /**
   * DoubleCheck-wrapped providers from here down hand out one instance per component, created on
   * the first get().
   */
  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private final DaggerChatHistoryComponent chatHistoryComponent = this;

  /**
   * Kept for the direct factory calls that build per-call objects outside the provider chain.
   */
  private final ChatHistoryModule chatHistoryModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the module is
   * present.
   */
  private DaggerChatHistoryComponent(ChatHistoryModule chatHistoryModuleParam) {
    this.chatHistoryModule = chatHistoryModuleParam;
    initialize(chatHistoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new service object per call, but every one is built on the same cached Retrofit instance.
   */
  private LookupApiService lookupApiService() {
    return ChatHistoryModule_ProvideLookupApiServiceFactory.provideLookupApiService(chatHistoryModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return ChatHistoryModule_ProvideLookupRepositoryFactory.provideLookupRepository(chatHistoryModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return ChatHistoryModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(chatHistoryModule, lookupRepository());
  }

  private AuthenticationApiService authenticationApiService() {
    return ChatHistoryModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(chatHistoryModule, provideRetrofitProvider.get());
  }

  private AuthenticationRepository authenticationRepository() {
    // Combines a fresh API service with the shared LocalPreference, so the presenter and
    // repository see the same preference object.
    return ChatHistoryModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(chatHistoryModule, authenticationApiService(), provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return ChatHistoryModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(chatHistoryModule, authenticationRepository());
  }

  private HistoryPresenter historyPresenter() {
    // Each call assembles a complete new presenter graph: two use cases, two repositories and two
    // API services, all over the shared Retrofit and LocalPreference.
    return ChatHistoryModule_ProvideLoginPresenterFactory.provideLoginPresenter(chatHistoryModule, provideLocalPreferenceProvider.get(), fetchLookupsUseCase(), authenticateUseCase());
  }

  private ChatHistoryAdapter chatHistoryAdapter() {
    // The adapter gets the module's context directly rather than going through
    // provideContextProvider.
    return new ChatHistoryAdapter(ChatHistoryModule_ProvideContextFactory.provideContext(chatHistoryModule));
  }

  private void initialize(final ChatHistoryModule chatHistoryModuleParam) {
    this.provideContextProvider = ChatHistoryModule_ProvideContextFactory.create(chatHistoryModuleParam);
    this.provideObfuscationProvider = DoubleCheck.provider(ChatHistoryModule_ProvideObfuscationFactory.create(chatHistoryModuleParam));
    this.provideLocalPreferenceProvider = DoubleCheck.provider(ChatHistoryModule_ProvideLocalPreferenceFactory.create(chatHistoryModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(ChatHistoryModule_ProvideHttpClientFactory.create(chatHistoryModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ChatHistoryModule_ProvideOkHttpClientFactory.create(chatHistoryModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(ChatHistoryModule_ProvideGsonFactory.create(chatHistoryModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(ChatHistoryModule_ProvideRetrofitFactory.create(chatHistoryModuleParam, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    // Presenter goes in through BaseActivity's injector because the presenter field belongs to the
    // base class; the adapter follows.
    BaseActivity_MembersInjector.injectPresenter(instance, historyPresenter());
    HistoryActivity_MembersInjector.injectChatHistoryAdapter(instance, chatHistoryAdapter());
    return instance;
  }

  public static final class Builder {
    private ChatHistoryModule chatHistoryModule;

    private Builder() {
    }

    public Builder chatHistoryModule(ChatHistoryModule chatHistoryModule) {
      // A null module fails here with an exception instead of later during wiring.
      this.chatHistoryModule = Preconditions.checkNotNull(chatHistoryModule);
      return this;
    }

    public ChatHistoryComponent build() {
      // Throws if chatHistoryModule(...) was never called, so a component never exists without its
      // module.
      Preconditions.checkBuilderRequirement(chatHistoryModule, ChatHistoryModule.class);
      return new DaggerChatHistoryComponent(chatHistoryModule);
    }
  }
}
