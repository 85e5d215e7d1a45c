/*
 * Wires the pending-loads screen: inject fills a MyLoadsPendingFragment with a presenter, a
 * pending freight adapter, five picker dialogues and a feature adapter. The presenter takes two
 * use cases. One is a subscriber freight search built on a search repository; the other is a
 * freight edit use case that MyLoadsPendingModule assembles from a freight repository and a lookup
 * repository. Retrofit and the local preference come from the parent LmsComponent, and the context
 * comes from the module; both are fixed when Builder.build runs. Nothing is cached, so each inject
 * builds every object anew, including three API service objects for each presenter.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.PendingFreightAdapter;
import com.fenlero.lms.views.adapters.TruckAdapter;
import com.fenlero.lms.views.adapters.TypeAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCity_Factory;
import com.fenlero.lms.views.dialogues.DialogueCity_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueCountry2_Factory;
import com.fenlero.lms.views.dialogues.DialogueCountry2_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueFeature_Factory;
import com.fenlero.lms.views.dialogues.DialogueFeature_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueTruck_Factory;
import com.fenlero.lms.views.dialogues.DialogueTruck_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.dialogues.DialogueType_Factory;
import com.fenlero.lms.views.dialogues.DialogueType_MembersInjector;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

public final class DaggerMyLoadsPendingComponent implements MyLoadsPendingComponent {
  /**
   * Parent component, asked again on every use; checkNotNullFromComponent turns a null from any of
   * its provide methods into a NullPointerException at that call.
   */
  private final LmsComponent lmsComponent;

  private final MyLoadsPendingModule myLoadsPendingModule;

  private final DaggerMyLoadsPendingComponent myLoadsPendingComponent = this;

  private DaggerMyLoadsPendingComponent(MyLoadsPendingModule myLoadsPendingModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.myLoadsPendingModule = myLoadsPendingModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // Each API service below is made from the parent's Retrofit by its own module provider, so one
    // presenter build calls provideRetrofit four times, the fourth for the presenter's Retrofit
    // member.
    return MyLoadsPendingModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(myLoadsPendingModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // The search repository needs both the search API service and the local preference; the
    // preference is fetched fresh here, not reused from another call.
    return MyLoadsPendingModule_ProvideSearchFreightsRepositoryFactory.provideSearchFreightsRepository(myLoadsPendingModule, searchFreightsApiService(), checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private FreightsApiService freightsApiService() {
    return MyLoadsPendingModule_ProvideFreightApiServiceFactory.provideFreightApiService(myLoadsPendingModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private FreightRepository freightRepository() {
    // The freight repository is built the same way as the search repository but from the freight
    // API service, and it also takes the local preference.
    return MyLoadsPendingModule_ProvideFreightRepositoryFactory.provideFreightRepository(myLoadsPendingModule, freightsApiService(), checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return MyLoadsPendingModule_ProvideLookupApiServiceFactory.provideLookupApiService(myLoadsPendingModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    // Unlike the other two repositories, the lookup repository takes only its API service and no
    // local preference.
    return MyLoadsPendingModule_ProvideLookupRepositoryFactory.provideLookupRepository(myLoadsPendingModule, lookupApiService());
  }

  private EditFreightByUserUseCase editFreightByUserUseCase() {
    // The module combines the two repositories into the edit use case, and each call here builds
    // both repositories and their API services anew.
    return MyLoadsPendingModule_ProvideEditFreightByUserUseCaseFactory.provideEditFreightByUserUseCase(myLoadsPendingModule, freightRepository(), lookupRepository());
  }

  private MyLoadsPendingPresenter myLoadsPendingPresenter() {
    // Constructor arguments are the preference, the search use case and the edit use case, in that
    // order; Retrofit is set afterwards by injectMyLoadsPendingPresenter, on the built instance.
    return injectMyLoadsPendingPresenter(MyLoadsPendingPresenter_Factory.newInstance(checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase(), editFreightByUserUseCase()));
  }

  private PendingFreightAdapter pendingFreightAdapter() {
    // Each adapter and dialogue below is built from the module's context, with a new instance per
    // call.
    return new PendingFreightAdapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // The dialogue is constructed with the context, then given its own newly built Country2Adapter
    // through the member injector.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(MyLoadsPendingModule_ProvideContextFactory.provideContext(myLoadsPendingModule)));
  }

  @Override
  public void inject(MyLoadsPendingFragment fragment) {
    // Every call builds a full new presenter, adapter and dialogue set, so injecting the same
    // fragment twice replaces all of its members.
    injectMyLoadsPendingFragment(fragment);
  }

  private MyLoadsPendingPresenter injectMyLoadsPendingPresenter(MyLoadsPendingPresenter instance) {
    // A null Retrofit from the parent throws here, after the presenter and its whole use case
    // chain have already been built.
    MyLoadsPendingPresenter_MembersInjector.injectRetrofit(instance, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueCountry2 injectDialogueCountry2(DialogueCountry2 instance) {
    DialogueCountry2_MembersInjector.injectCountryAdapter(instance, country2Adapter());
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueType injectDialogueType(DialogueType instance) {
    DialogueType_MembersInjector.injectTypeAdapter(instance, typeAdapter());
    return instance;
  }

  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  private MyLoadsPendingFragment injectMyLoadsPendingFragment(MyLoadsPendingFragment instance) {
    // The presenter is set through BaseFragment's injector because that member lives in the base
    // class; the other members go through the fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, myLoadsPendingPresenter());
    MyLoadsPendingFragment_MembersInjector.injectPendingFreightAdapter(instance, pendingFreightAdapter());
    MyLoadsPendingFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    MyLoadsPendingFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    MyLoadsPendingFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    MyLoadsPendingFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    MyLoadsPendingFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // featureAdapter runs again here, so the fragment's feature adapter is a different instance
    // from the one inside dialogueFeature.
    MyLoadsPendingFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private MyLoadsPendingModule myLoadsPendingModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * Both setters reject null at once with checkNotNull, so a null argument fails at the call,
     * not at build.
     */
    public Builder myLoadsPendingModule(MyLoadsPendingModule myLoadsPendingModule) {
      this.myLoadsPendingModule = checkNotNull(myLoadsPendingModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so both the module and the
     * parent must be supplied before a component exists.
     */
    public MyLoadsPendingComponent build() {
      checkBuilderRequirement(myLoadsPendingModule, MyLoadsPendingModule.class);
      checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerMyLoadsPendingComponent(myLoadsPendingModule, lmsComponent);
    }
  }
}
