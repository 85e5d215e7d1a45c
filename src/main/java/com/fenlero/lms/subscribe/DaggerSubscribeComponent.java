/*
 * Wires the object graph that SubscribeActivity needs from a single SubscribeModule. The Builder
 * insists on a module, the constructor stores it, and initialize chains Providers from the context
 * through preferences, HTTP client, Gson and Retrofit, then on to the API services, repositories,
 * use cases, SubscribePresenter, the step presenters and fragments, and the stepper adapter.
 * Providers wrapped in DoubleCheck build their object on first get and reuse it for this
 * component; the others call their factory on each get. inject then fills in the activity's
 * presenter, stepper adapter and two dialogues.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.client.HttpClientLogIn;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.repository.AccountRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment_Factory;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepPresenter;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment_Factory;
import com.fenlero.lms.subscribe.step.company.CompanyStepPresenter;
import com.fenlero.lms.subscribe.step.company.CompanyStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment_Factory;
import com.fenlero.lms.subscribe.step.finish.FinishStepPresenter;
import com.fenlero.lms.subscribe.step.finish.FinishStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment_Factory;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepPresenter;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment_Factory;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepPresenter;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment_Factory;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepPresenter;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepPresenter_Factory;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment_Factory;
import com.fenlero.lms.subscribe.step.user.UserStepPresenter;
import com.fenlero.lms.subscribe.step.user.UserStepPresenter_Factory;
import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueError_Factory;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.fenlero.lms.views.dialogues.DialogueSuccess_Factory;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerSubscribeComponent implements SubscribeComponent {
  private final DaggerSubscribeComponent subscribeComponent = this;

  /**
   * Not wrapped in DoubleCheck, so each get goes back to the module's context method.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Obfuscation> provideObfuscationProvider;

  /**
   * One LocalPreference per component, built from the context and the provider above it; it also
   * feeds the HTTP client and the presenter.
   */
  private Provider<LocalPreference> provideLocalPreferenceProvider;

  private Provider<HttpClientLogIn> provideHttpClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * One Retrofit instance per component, built on the OkHttp client and Gson; both API services
   * come from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AccountApiService> provideAccountApiServiceProvider;

  /**
   * Shared by the subscribe and create-user use cases.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  /**
   * Unscoped, so each get asks the module for a new SubscribeUseCase.
   */
  private Provider<SubscribeUseCase> provideSubscribeUseCaseProvider;

  private Provider<CreateUserUseCase> provideCreateUserUseCaseProvider;

  private Provider<LookupApiService> provideLookupApiServiceProvider;

  private Provider<LookupRepository> provideLookupRepositoryProvider;

  private Provider<FetchLookupsUseCase> provideFetchLookupsUseCaseProvider;

  /**
   * One Account per component, handed to SubscribePresenter and to every step presenter, so all of
   * them see the same instance.
   */
  private Provider<Account> provideAccountProvider;

  /**
   * Scoped, so repeated inject calls on this component receive the same presenter.
   */
  private Provider<SubscribePresenter> provideSubscribePresenterProvider;

  /**
   * Step presenters and fragments are unscoped; the stepper adapter receives the fragment
   * providers themselves rather than built fragments.
   */
  private Provider<SubscriberStepPresenter> subscriberStepPresenterProvider;

  private Provider<SubscriberStepFragment> subscriberStepFragmentProvider;

  private Provider<TrucksAndPackagesStepPresenter> trucksAndPackagesStepPresenterProvider;

  /**
   * Used by fragments; the activity's own dialogues come from dialogueError and dialogueSuccess
   * instead.
   */
  private Provider<DialogueError> dialogueErrorProvider;

  private Provider<DialogueSuccess> dialogueSuccessProvider;

  private Provider<TrucksAndPackagesStepFragment> trucksAndPackagesStepFragmentProvider;

  private Provider<CompanyStepPresenter> companyStepPresenterProvider;

  private Provider<CompanyStepFragment> companyStepFragmentProvider;

  private Provider<UserStepPresenter> userStepPresenterProvider;

  private Provider<UserStepFragment> userStepFragmentProvider;

  private Provider<FinishStepPresenter> finishStepPresenterProvider;

  private Provider<FinishStepFragment> finishStepFragmentProvider;

  private Provider<OtherDocumentsStepPresenter> otherDocumentsStepPresenterProvider;

  private Provider<OtherDocumentsStepFragment> otherDocumentsStepFragmentProvider;

  private Provider<BankDocumentsStepPresenter> bankDocumentsStepPresenterProvider;

  private Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider;

  private Provider<SubscribeStepperAdapter> provideSubscribeStepperAdapterProvider;

  /**
   * Stores the module for dialogueError and dialogueSuccess, then assigns every provider. Nothing
   * is built until some provider's get is called.
   */
  private DaggerSubscribeComponent(SubscribeModule subscribeModuleParam) {
    this.subscribeModule = subscribeModuleParam;
    initialize(subscribeModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dialogue on each call, using the module's context directly rather than
   * dialogueErrorProvider.
   */
  private DialogueError dialogueError() {
    return new DialogueError(SubscribeModule_ProvideContextFactory.provideContext(subscribeModule));
  }

  private DialogueSuccess dialogueSuccess() {
    return new DialogueSuccess(SubscribeModule_ProvideContextFactory.provideContext(subscribeModule));
  }

  /**
   * Order matters here. Each factory captures the provider references passed to it at this moment,
   * so a line moved above one of its dependencies would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SubscribeModule subscribeModuleParam) {

    this.provideContextProvider = SubscribeModule_ProvideContextFactory.create(subscribeModuleParam);
    this.provideObfuscationProvider = DoubleCheck.provider(SubscribeModule_ProvideObfuscationFactory.create(subscribeModuleParam));
    this.provideLocalPreferenceProvider = DoubleCheck.provider(SubscribeModule_ProvideLocalPreferenceFactory.create(subscribeModuleParam, provideContextProvider, provideObfuscationProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(SubscribeModule_ProvideHttpClientFactory.create(subscribeModuleParam, provideLocalPreferenceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(SubscribeModule_ProvideOkHttpClientFactory.create(subscribeModuleParam, provideHttpClientProvider));
    this.provideGsonProvider = DoubleCheck.provider(SubscribeModule_ProvideGsonFactory.create(subscribeModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(SubscribeModule_ProvideRetrofitFactory.create(subscribeModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    this.provideAccountApiServiceProvider = DoubleCheck.provider(SubscribeModule_ProvideAccountApiServiceFactory.create(subscribeModuleParam, provideRetrofitProvider));
    this.provideAccountRepositoryProvider = DoubleCheck.provider(SubscribeModule_ProvideAccountRepositoryFactory.create(subscribeModuleParam, provideAccountApiServiceProvider));
    // Left unscoped, unlike the providers around it.
    this.provideSubscribeUseCaseProvider = SubscribeModule_ProvideSubscribeUseCaseFactory.create(subscribeModuleParam, provideAccountRepositoryProvider);
    this.provideCreateUserUseCaseProvider = DoubleCheck.provider(SubscribeModule_ProvideCreateUserUseCaseFactory.create(subscribeModuleParam, provideAccountRepositoryProvider));
    this.provideLookupApiServiceProvider = DoubleCheck.provider(SubscribeModule_ProvideLookupApiServiceFactory.create(subscribeModuleParam, provideRetrofitProvider));
    this.provideLookupRepositoryProvider = DoubleCheck.provider(SubscribeModule_ProvideLookupRepositoryFactory.create(subscribeModuleParam, provideLookupApiServiceProvider));
    this.provideFetchLookupsUseCaseProvider = DoubleCheck.provider(SubscribeModule_ProvideFetchLookupsUseCaseFactory.create(subscribeModuleParam, provideLookupRepositoryProvider));
    this.provideAccountProvider = DoubleCheck.provider(SubscribeModule_ProvideAccountFactory.create(subscribeModuleParam));
    // The presenter takes preferences, both account use cases, the lookups use case and the shared
    // Account.
    this.provideSubscribePresenterProvider = DoubleCheck.provider(SubscribeModule_ProvideSubscribePresenterFactory.create(subscribeModuleParam, provideLocalPreferenceProvider, provideSubscribeUseCaseProvider, provideCreateUserUseCaseProvider, provideFetchLookupsUseCaseProvider, provideAccountProvider));
    this.subscriberStepPresenterProvider = SubscriberStepPresenter_Factory.create(provideFetchLookupsUseCaseProvider, provideAccountProvider);
    this.subscriberStepFragmentProvider = SubscriberStepFragment_Factory.create(subscriberStepPresenterProvider);
    this.trucksAndPackagesStepPresenterProvider = TrucksAndPackagesStepPresenter_Factory.create(provideFetchLookupsUseCaseProvider, provideAccountProvider);
    // These dialogue providers build a new dialogue on each get.
    this.dialogueErrorProvider = DialogueError_Factory.create(provideContextProvider);
    this.dialogueSuccessProvider = DialogueSuccess_Factory.create(provideContextProvider);
    // The TrucksAndPackages and Company fragments also receive the two dialogue providers; the
    // other step fragments get only their presenter.
    this.trucksAndPackagesStepFragmentProvider = TrucksAndPackagesStepFragment_Factory.create(trucksAndPackagesStepPresenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
    this.companyStepPresenterProvider = CompanyStepPresenter_Factory.create(provideFetchLookupsUseCaseProvider, provideAccountProvider);
    this.companyStepFragmentProvider = CompanyStepFragment_Factory.create(companyStepPresenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
    this.userStepPresenterProvider = UserStepPresenter_Factory.create(provideFetchLookupsUseCaseProvider, provideAccountProvider);
    this.userStepFragmentProvider = UserStepFragment_Factory.create(userStepPresenterProvider);
    // The finish, other-documents and bank-documents presenters take only the Account.
    this.finishStepPresenterProvider = FinishStepPresenter_Factory.create(provideAccountProvider);
    this.finishStepFragmentProvider = FinishStepFragment_Factory.create(finishStepPresenterProvider);
    this.otherDocumentsStepPresenterProvider = OtherDocumentsStepPresenter_Factory.create(provideAccountProvider);
    this.otherDocumentsStepFragmentProvider = OtherDocumentsStepFragment_Factory.create(otherDocumentsStepPresenterProvider);
    this.bankDocumentsStepPresenterProvider = BankDocumentsStepPresenter_Factory.create(provideAccountProvider);
    this.bankDocumentsStepFragmentProvider = BankDocumentsStepFragment_Factory.create(bankDocumentsStepPresenterProvider);
    // Assigned last because it needs all seven fragment providers set above.
    this.provideSubscribeStepperAdapterProvider = DoubleCheck.provider(SubscribeModule_ProvideSubscribeStepperAdapterFactory.create(subscribeModuleParam, subscriberStepFragmentProvider, trucksAndPackagesStepFragmentProvider, companyStepFragmentProvider, userStepFragmentProvider, finishStepFragmentProvider, otherDocumentsStepFragmentProvider, bankDocumentsStepFragmentProvider));
  }

  /**
   * Each call injects the same scoped presenter and adapter but builds new dialogues.
   */
  @Override
  public void inject(SubscribeActivity activity) {
    injectSubscribeActivity(activity);
  }

  private SubscribeActivity injectSubscribeActivity(SubscribeActivity instance) {
    // The presenter goes in through the base activity's injector, and the remaining members
    // through SubscribeActivity's own injector.
    BaseActivity_MembersInjector.injectPresenter(instance, provideSubscribePresenterProvider.get());
    SubscribeActivity_MembersInjector.injectSubscribeStepperAdapter(instance, provideSubscribeStepperAdapterProvider.get());
    SubscribeActivity_MembersInjector.injectDialogueError(instance, dialogueError());
    SubscribeActivity_MembersInjector.injectDialogueSuccess(instance, dialogueSuccess());
    return instance;
  }

  public static final class Builder {
    private SubscribeModule subscribeModule;

    private Builder() {
    }

    public Builder subscribeModule(SubscribeModule subscribeModule) {
      // checkNotNull rejects a null module as soon as it is passed in.
      this.subscribeModule = Preconditions.checkNotNull(subscribeModule);
      return this;
    }

    public SubscribeComponent build() {
      // Fails if subscribeModule was never set, so the constructor always receives a module.
      Preconditions.checkBuilderRequirement(subscribeModule, SubscribeModule.class);
      return new DaggerSubscribeComponent(subscribeModule);
    }
  }


  /**
   * Read by dialogueError and dialogueSuccess on every inject.
   */
  private final SubscribeModule subscribeModule;
}
