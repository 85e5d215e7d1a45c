/*
 * Assembles the edit-freight screen's object graph with Dagger and hands it to an
 * EditFreightFragment through inject. A Builder takes an EditFreightModule and a parent
 * LmsComponent. Each private provider method builds a fresh object on every call, with no caching.
 * The presenter's chain runs from the parent's Retrofit and local preference, through API services
 * and repositories, into two use cases and then the presenter. Each pick-list dialogue is created
 * from the module's context and gets its own newly built adapter before it is set on the fragment.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.CountryAdapter;
import com.fenlero.lms.views.adapters.CountryLicenseAdapter;
import com.fenlero.lms.views.adapters.DriverAdapter;
import com.fenlero.lms.views.adapters.EstimatedAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.TemplateAdapter;
import com.fenlero.lms.views.adapters.TruckAdapter;
import com.fenlero.lms.views.adapters.TypeAdapter;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueBrand_Factory;
import com.fenlero.lms.views.dialogues.DialogueBrand_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCity_Factory;
import com.fenlero.lms.views.dialogues.DialogueCity_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueCountry_Factory;
import com.fenlero.lms.views.dialogues.DialogueCountry_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueDrivers_Factory;
import com.fenlero.lms.views.dialogues.DialogueDrivers_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime_Factory;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueFeature_Factory;
import com.fenlero.lms.views.dialogues.DialogueFeature_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry_Factory;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueModel_Factory;
import com.fenlero.lms.views.dialogues.DialogueModel_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueTemplate;
import com.fenlero.lms.views.dialogues.DialogueTemplate_Factory;
import com.fenlero.lms.views.dialogues.DialogueTemplate_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueTruck_Factory;
import com.fenlero.lms.views.dialogues.DialogueTruck_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.dialogues.DialogueType_Factory;
import com.fenlero.lms.views.dialogues.DialogueType_MembersInjector;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements EditFreightComponent. The private constructor means instances come only from
 * Builder.build, which rejects a missing module or parent component.
 */
public final class DaggerEditFreightComponent implements EditFreightComponent {
  /**
   * Parent component that supplies the shared Retrofit and local preference. It is queried again
   * on every provider call, not read once and cached here.
   */
  private final LmsComponent lmsComponent;

  /**
   * Module whose provide methods are run through the static factory helpers below. It also
   * supplies the context used by every adapter and dialogue.
   */
  private final EditFreightModule editFreightModule;

  private final DaggerEditFreightComponent editFreightComponent = this;

  /**
   * Stores both dependencies without checking them. Builder.build has already rejected nulls
   * through Preconditions.
   */
  private DaggerEditFreightComponent(EditFreightModule editFreightModuleParam,
      LmsComponent lmsComponentParam) {

    this.editFreightModule = editFreightModuleParam;
    this.lmsComponent = lmsComponentParam;
  }

  /**
   * Entry point for callers. Set both editFreightModule and lmsComponent on the returned Builder
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a SearchFreightsApiService by passing the parent's Retrofit to the module's
   * provideFreightsApiService. checkNotNullFromComponent throws a NullPointerException if the
   * parent returns null.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return EditFreightModule_ProvideFreightsApiServiceFactory.provideFreightsApiService(editFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Combines a fresh search API service with the parent's local preference. Neither the API
   * service nor the repository is reused between calls.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return EditFreightModule_ProvideSearchFreightRepositoryFactory.provideSearchFreightRepository(editFreightModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Wraps a new search repository in the use case that the presenter receives as its second
   * argument.
   */
  private SearchFreightsByFreightdUseCase searchFreightsByFreightdUseCase() {
    return EditFreightModule_ProvideFreightByIdUseCaseFactory.provideFreightByIdUseCase(editFreightModule, searchFreightsRepository());
  }

  /**
   * Creates the FreightsApiService used for freight changes, from the same parent Retrofit as the
   * search service.
   */
  private FreightsApiService freightsApiService() {
    return EditFreightModule_ProvideFreightApiServiceFactory.provideFreightApiService(editFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Pairs the freights API service with the parent's local preference. A null preference from the
   * parent fails here with a NullPointerException.
   */
  private FreightRepository freightRepository() {
    return EditFreightModule_ProvideFreightRepositoryFactory.provideFreightRepository(editFreightModule, freightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Lookup API service built from the parent Retrofit; lookupRepository is its only consumer in
   * this component.
   */
  private LookupApiService lookupApiService() {
    return EditFreightModule_ProvideLookupApiServiceFactory.provideLookupApiService(editFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the other two repositories, this one takes only its API service and no local
   * preference.
   */
  private LookupRepository lookupRepository() {
    return EditFreightModule_ProvideLookupRepositoryFactory.provideLookupRepository(editFreightModule, lookupApiService());
  }

  /**
   * Combines two separately built graphs, a freight repository and a lookup repository, into the
   * editing use case.
   */
  private EditFreightByUserUseCase editFreightByUserUseCase() {
    return EditFreightModule_ProvideFreightUseCaseFactory.provideFreightUseCase(editFreightModule, freightRepository(), lookupRepository());
  }

  /**
   * The module method named provideAddVehiclePresenter is what yields the EditFreightPresenter
   * here. It receives the local preference, the search use case and the edit use case, in that
   * order. Each call builds the whole chain again, from three fresh API services up.
   */
  private EditFreightPresenter editFreightPresenter() {
    return EditFreightModule_ProvideAddVehiclePresenterFactory.provideAddVehiclePresenter(editFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsByFreightdUseCase(), editFreightByUserUseCase());
  }

  /**
   * Adapters are constructed directly from the module's context. Each call to a dialogue method
   * below creates another adapter, so no adapter is shared between dialogues.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  /**
   * Creates the dialogue through its factory with the module context, then fills its adapter field
   * through injectDialogueBrand before returning it. The same two-step pattern is used by every
   * Dialogue* provider below except dialogueMap.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule)));
  }

  /**
   * DialogueMap is built with the context alone and receives no member injection. Calling this
   * twice, as injectEditFreightFragment does, yields two independent map dialogues.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(EditFreightModule_ProvideContextFactory.provideContext(editFreightModule));
  }

  /**
   * Only public injection method. Each call sets every injected field of the fragment to newly
   * built objects; a second call replaces the earlier ones.
   */
  @Override
  public void inject(EditFreightFragment freightFragment) {
    injectEditFreightFragment(freightFragment);
  }

  /**
   * Each inject* helper sets one adapter field through its MembersInjector and returns the same
   * instance, so it can wrap a factory call inline.
   */
  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    DialogueBrand_MembersInjector.injectBrandAdapter(instance, brandAdapter());
    return instance;
  }

  private DialogueModel injectDialogueModel(DialogueModel instance) {
    DialogueModel_MembersInjector.injectModelAdapter(instance, modelAdapter());
    return instance;
  }

  private DialogueCountry injectDialogueCountry(DialogueCountry instance) {
    DialogueCountry_MembersInjector.injectCountryAdapter(instance, countryAdapter());
    return instance;
  }

  /**
   * The license-country dialogue's field is also named countryAdapter, but it receives a
   * CountryLicenseAdapter rather than the CountryAdapter used by DialogueCountry.
   */
  private DialogueLicenseCountry injectDialogueLicenseCountry(DialogueLicenseCountry instance) {
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, countryLicenseAdapter());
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

  private DialogueEstimatedTime injectDialogueEstimatedTime(DialogueEstimatedTime instance) {
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, estimatedAdapter());
    return instance;
  }

  private DialogueDrivers injectDialogueDrivers(DialogueDrivers instance) {
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, driverAdapter());
    return instance;
  }

  /**
   * The member injector method is named injectCityyAdapter and is called with the CityAdapter
   * built above.
   */
  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapter());
    return instance;
  }

  /**
   * DialogueTruck's injector method is named injectTypeAdapter, and the value passed to it is a
   * TruckAdapter from truckAdapter().
   */
  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * Fills the fragment's fields one after another: the presenter through the base-fragment
   * injector, then eleven pick-list dialogues, then two map dialogues. Each dialogue is built at
   * the moment its field is set.
   */
  private EditFreightFragment injectEditFreightFragment(EditFreightFragment instance) {
    // The presenter field is declared on the fragment's base class, so it is set through
    // BaseFragment_MembersInjector rather than the fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, editFreightPresenter());
    EditFreightFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    EditFreightFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    EditFreightFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    EditFreightFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    EditFreightFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    EditFreightFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    EditFreightFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    EditFreightFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    EditFreightFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    EditFreightFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    EditFreightFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // Pickup and destination each get a separate DialogueMap from their own dialogueMap() call, so
    // their state is not shared.
    EditFreightFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    EditFreightFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    return instance;
  }

  /**
   * Collects the two required dependencies. Setters may be called in any order, and the last value
   * set wins.
   */
  public static final class Builder {
    private EditFreightModule editFreightModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so the error shows at the call that
     * passed null rather than at build.
     */
    public Builder editFreightModule(EditFreightModule editFreightModule) {
      this.editFreightModule = Preconditions.checkNotNull(editFreightModule);
      return this;
    }

    /**
     * Parent component supplying Retrofit and local preference. The same null rejection applies
     * here as for the module.
     */
    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. A
     * successful build returns a new component each time, sharing only the given module and
     * parent.
     */
    public EditFreightComponent build() {
      Preconditions.checkBuilderRequirement(editFreightModule, EditFreightModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerEditFreightComponent(editFreightModule, lmsComponent);
    }
  }
}
