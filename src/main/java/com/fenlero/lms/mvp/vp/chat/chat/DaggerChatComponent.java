/*
 * Wires the chat screen's object graph from a single ChatModule and injects it into ChatActivity.
 * The constructor stores the module and builds the shared provider chain once. Private helpers
 * create the lookup and authentication services, repositories, use cases, presenter and adapter
 * fresh on every inject call. Construction goes only through Builder, which requires a module.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.content.Context;

import com.fenlero.lms.components.QuickBlox.ChatAdapter;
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

public final class DaggerChatComponent implements ChatComponent {
  private Provider<Context> provideContextProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private final DaggerChatComponent chatComponent = this;

  private final ChatModule chatModule;

  /**
   * Order matters because each create call receives provider fields assigned above it: context,
   * then LocalPreference, HttpClientLogIn and OkHttpClient, then Gson and Retrofit. Moving a line
   * would pass a null provider. DoubleCheck makes each wrapped provider call its module method
   * once per component; the context provider is unwrapped and asks the module on every get().
   */
  private void initialize(final ChatModule chatModule) {
    this.provideContextProvider = ChatModule_ProvideContextFactory.create(chatModule);
    this.provideObfuscationProvider = DoubleCheck.provider(ChatModule_ProvideObfuscationFactory.create(chatModule));
    this.provideLocalPreferenceProvider = DoubleCheck.provider(ChatModule_ProvideLocalPreferenceFactory.create(chatModule, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(ChatModule_ProvideHttpClientFactory.create(chatModule, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ChatModule_ProvideOkHttpClientFactory.create(chatModule, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(ChatModule_ProvideGsonFactory.create(chatModule));
    this.provideRetrofitProvider = DoubleCheck.provider(ChatModule_ProvideRetrofitFactory.create(chatModule, provideOkHttpClientProvider, provideGsonProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  private DaggerChatComponent(ChatModule chatModuleParam) {
    this.chatModule = chatModuleParam;
    initialize(chatModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped chain: each call builds a LookupApiService from the component's single Retrofit.
   * lookupRepository and fetchLookupsUseCase stack a new repository and use case on top of it.
   */
  private LookupApiService lookupApiService() {
    return ChatModule_ProvideLookupApiServiceFactory.provideLookupApiService(chatModule, provideRetrofitProvider.get());
  }

  private LookupRepository lookupRepository() {
    return ChatModule_ProvideLookupRepositoryFactory.provideLookupRepository(chatModule, lookupApiService());
  }

  private FetchLookupsUseCase fetchLookupsUseCase() {
    return ChatModule_ProvideFetchLookupsUseCaseFactory.provideFetchLookupsUseCase(chatModule, lookupRepository());
  }

  /**
   * Same shape as the lookup chain, except that the repository also receives the shared
   * LocalPreference.
   */
  private AuthenticationApiService authenticationApiService() {
    return ChatModule_ProvideAuthenticateApiServiceFactory.provideAuthenticateApiService(chatModule, provideRetrofitProvider.get());
  }

  private AuthenticationRepository authenticationRepository() {
    return ChatModule_ProvideAuthenticateRepositoryFactory.provideAuthenticateRepository(chatModule, authenticationApiService(), provideLocalPreferenceProvider.get());
  }

  private AuthenticateUseCase authenticateUseCase() {
    return ChatModule_ProvideAuthenticateUseCaseFactory.provideAuthenticateUseCase(chatModule, authenticationRepository());
  }

  /**
   * Receives the shared LocalPreference but new use cases on each call, so two injected activities
   * get separate presenters over the same preference.
   */
  private ChatPresenter chatPresenter() {
    return ChatModule_ProvideLoginPresenterFactory.provideLoginPresenter(chatModule, provideLocalPreferenceProvider.get(), fetchLookupsUseCase(), authenticateUseCase());
  }

  /**
   * Reads the context straight from the module, not through provideContextProvider.
   */
  private ChatAdapter chatAdapter() {
    return new ChatAdapter(ChatModule_ProvideContextFactory.provideContext(chatModule));
  }

  /**
   * Sets the presenter before the adapter.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, chatPresenter());
    ChatActivity_MembersInjector.injectChatAdapter(instance, chatAdapter());
    return instance;
  }

  public static final class Builder {
    private ChatModule chatModule;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming ChatModule when chatModule was never called. Each
     * build returns a new component with its own scoped providers.
     */
    public ChatComponent build() {
      if(chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(chatModule);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's state check catches only a
     * missing call. A later call replaces the earlier module.
     */
    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }
  }
}
