package com.fenlero.lms.subscribe;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.entity.OptionalAdapterFactory;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.client.HttpClientLogIn;
import com.fenlero.lms.data.repository.AccountDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.repository.AccountRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.CreateUserUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.domain.usecase.SubscribeUseCase;
import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepComponent;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepComponent;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepComponent;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepComponent;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The four listed step subcomponents hang under whichever component installs this module, so their
 * components can inject any binding provided here. The trucks-and-packages, other-documents and
 * bank-documents fragments have no subcomponent listed.
 */
@dagger.Module(
        subcomponents = {
                SubscriberStepComponent.class,
                CompanyStepComponent.class,
                UserStepComponent.class,
                FinishStepComponent.class
        }
)
public class SubscribeModule {

    // Set once in the constructor. provideContext returns it, and the stepper adapter takes its
    // fragment manager and application context, so the module holds the activity for as long as
    // the module lives.
    private SubscribeActivity activity;

    public SubscribeModule(SubscribeActivity activity) {
        this.activity = activity;
    }

    // Returns the activity itself, not its application context, so LocalPreference is built on an
    // activity Context. Unlike most providers here, this one carries no @PerSubscribe mark.
    @Provides
    public Context provideContext() {
        return this.activity;
    }

    // Retrofit builds the service from the interface's annotations. It uses the Gson converter and
    // RxJava 2 call adapter set up in provideRetrofit, so service methods can return RxJava 2
    // types.
    @PerSubscribe
    @Provides
    public AccountApiService provideAccountApiService(Retrofit retrofit) {
        return retrofit.create(AccountApiService.class);
    }

    @PerSubscribe
    @Provides
    public AccountRepository provideAccountRepository(AccountApiService apiService) {
        return new AccountDataRepository(apiService);
    }

    // This is the one use case without @PerSubscribe, so whatever lifetime that annotation gives
    // the other bindings does not apply to SubscribeUseCase.
    @Provides
    public SubscribeUseCase provideSubscribeUseCase(AccountRepository repository) {
        return new SubscribeUseCase(repository);
    }

    @PerSubscribe
    @Provides
    public CreateUserUseCase provideCreateUserUseCase(AccountRepository repository) {
        return new CreateUserUseCase(repository);
    }

    // Starts from an Account made by its no-argument constructor. SubscribePresenter receives this
    // binding as its last constructor argument.
    @PerSubscribe
    @Provides
    public Account provideAccount() {
        return new Account();
    }

    // Passes the LocalPreference and the three use cases in the constructor's order, then the
    // Account. A change to SubscribePresenter's parameter list must be mirrored both here and in
    // its factory.
    @PerSubscribe
    @Provides
    public SubscribePresenter provideSubscribePresenter(
            LocalPreference preference,
            SubscribeUseCase subscribeUseCase,
            CreateUserUseCase createUserUseCase,
            FetchLookupsUseCase fetchLookupsUseCase,
            Account account
    ) {
        return new SubscribePresenter(preference, subscribeUseCase, createUserUseCase, fetchLookupsUseCase, account);
    }

    // The adapter takes the support fragment manager, then the application context rather than the
    // activity. The seven step fragments follow in this order: subscriber, trucks and packages,
    // company, user, finish, other documents, bank documents.
    @PerSubscribe
    @Provides
    public SubscribeStepperAdapter provideSubscribeStepperAdapter(
            SubscriberStepFragment subscriberFragment,
            TrucksAndPackagesStepFragment trucksAndPackagesFragment,
            CompanyStepFragment companyFragment,
            UserStepFragment userFragment,
            FinishStepFragment finishFragment,
            OtherDocumentsStepFragment otherDocumentsFragment,
            BankDocumentsStepFragment bankDocumentsFragment
    ) {
        return new SubscribeStepperAdapter(
                activity.getSupportFragmentManager(),
                activity.getApplicationContext(),
                subscriberFragment,
                trucksAndPackagesFragment,
                companyFragment,
                userFragment,
                finishFragment,
                otherDocumentsFragment,
                bankDocumentsFragment
        );
    }

    @PerSubscribe
    @Provides
    public LookupRepository provideLookupRepository(LookupApiService apiService) {
        return new LookupDataRepository(apiService);
    }

    @PerSubscribe
    @Provides
    public FetchLookupsUseCase provideFetchLookupsUseCase(LookupRepository repository) {
        return new FetchLookupsUseCase(repository);
    }

    // The lookup chain mirrors the account chain: Retrofit creates LookupApiService,
    // LookupDataRepository wraps it, and FetchLookupsUseCase wraps the repository.
    @PerSubscribe
    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @PerSubscribe
    @Provides
    public Retrofit provideRetrofit(okhttp3.OkHttpClient okHttpClient, Gson gson) {
        // The base URL comes from the JVM system property lms.backend.url, with a fixed default
        // when the property is unset. A value that has a path must end in '/', or Retrofit's
        // builder throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lms.backend.url", "https://backend.example"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @PerSubscribe
    @Provides
    public LocalPreference provideLocalPreference(Context context, Obfuscation obfuscation) {
        return new LocalPreference(context, obfuscation);
    }

    @PerSubscribe
    @Provides
    public Obfuscation provideObfuscation() {
        return new Base64Obfuscation();
    }

    // HttpClientLogIn is handed the LocalPreference. provideOkHttpClient then asks it for the
    // OkHttpClient that Retrofit uses.
    @PerSubscribe
    @Provides
    public HttpClientLogIn provideHttpClient(LocalPreference preference) {
        return new HttpClientLogIn(preference);
    }

    // LocaleDate values go through LocalDateTypeAdapter, and OptionalAdapterFactory is consulted
    // for other types. Within this module the only consumer of this Gson is provideRetrofit.
    @PerSubscribe
    @Provides
    public Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
                .registerTypeAdapterFactory(OptionalAdapterFactory.create())
                .create();
    }

    @PerSubscribe
    @Provides
    public OkHttpClient provideOkHttpClient(HttpClientLogIn httpClient) {
        // The client is never configured here; its whole setup lives in
        // HttpClientLogIn.createOkHttpClient.
        return httpClient.createOkHttpClient();
    }

}
