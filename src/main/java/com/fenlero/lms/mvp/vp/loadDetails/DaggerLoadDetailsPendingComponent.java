/*
 * Builds and injects the objects for LoadDetailsPendingFragment from two inputs: a
 * LoadDetailsPendingModule, which supplies the context and the service, repository and use-case
 * factories, and a parent LmsComponent, which supplies Retrofit and the local preference. Callers
 * get a Builder from builder(), set both inputs, call build(), then pass the fragment to inject().
 * Injection walks down the private provider methods: API services feed repositories, repositories
 * feed the two use cases, and those feed the presenter. Separately, each dialogue gets its own
 * adapter made from the module's context. The component stores no built objects, so each inject()
 * call repeats the whole walk and hands the fragment a newly built presenter, eleven dialogues and
 * two DialogueMap instances.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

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

public final class DaggerLoadDetailsPendingComponent implements LoadDetailsPendingComponent {
  /**
   * Parent component. Its provideRetrofit() and provideLocalPreference() results are fetched again
   * at every use rather than stored, and each one is null-checked as it comes in.
   */
  private final LmsComponent lmsComponent;

  private final DaggerLoadDetailsPendingComponent loadDetailsPendingComponent = this;

  /**
   * Passed to every module factory call, and the source of the context given to every adapter,
   * dialogue and DialogueMap.
   */
  private final LoadDetailsPendingModule loadDetailsPendingModule;

  /**
   * Private, so construction goes through Builder, which rejects a missing module or parent before
   * this runs.
   */
  private DaggerLoadDetailsPendingComponent(
      LoadDetailsPendingModule loadDetailsPendingModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.loadDetailsPendingModule = loadDetailsPendingModuleParam;
  }

  /**
   * Entry point: set both inputs on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if the parent returns null for
   * Retrofit, so a badly configured parent fails during injection.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return LoadDetailsPendingModule_ProvideFreightsApiServiceFactory.provideFreightsApiService(
        loadDetailsPendingModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Combines a fresh search API service with the parent's local preference, and feeds only
   * searchFreightsByFreightdUseCase().
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return LoadDetailsPendingModule_ProvideSearchFreightRepositoryFactory
        .provideSearchFreightRepository(
            loadDetailsPendingModule,
            searchFreightsApiService(),
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * The presenter's use case for loading freight details. Each call rebuilds the search API
   * service and the search repository beneath it.
   */
  private SearchFreightsByFreightdUseCase searchFreightsByFreightdUseCase() {
    return LoadDetailsPendingModule_ProvideFreightByIdUseCaseFactory
        .provideFreightByIdUseCase(loadDetailsPendingModule, searchFreightsRepository());
  }

  /**
   * A second Retrofit-backed service, separate from the search one, used only by
   * freightRepository() on the edit path.
   */
  private FreightsApiService freightsApiService() {
    return LoadDetailsPendingModule_ProvideFreightApiServiceFactory.provideFreightApiService(
        loadDetailsPendingModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * The local preference is fetched from the parent again here rather than shared with the search
   * repository.
   */
  private FreightRepository freightRepository() {
    return LoadDetailsPendingModule_ProvideFreightRepositoryFactory.provideFreightRepository(
        loadDetailsPendingModule,
        freightsApiService(),
        Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return LoadDetailsPendingModule_ProvideLookupApiServiceFactory.provideLookupApiService(
        loadDetailsPendingModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the two freight repositories, the lookup repository takes only its API service and no
   * local preference.
   */
  private LookupRepository lookupRepository() {
    return LoadDetailsPendingModule_ProvideLookupRepositoryFactory.provideLookupRepository(
        loadDetailsPendingModule, lookupApiService());
  }

  /**
   * Depends on two repositories, so one call builds two API services and fetches Retrofit from the
   * parent twice.
   */
  private EditFreightByUserUseCase editFreightByUserUseCase() {
    return LoadDetailsPendingModule_ProvideFreightUseCaseFactory.provideFreightUseCase(
        loadDetailsPendingModule, freightRepository(), lookupRepository());
  }

  /**
   * Builds the presenter in two steps: construction with the local preference and both use cases,
   * then injection of the Retrofit field. Because that field is set only after the constructor
   * returns, the presenter's constructor cannot rely on it. One call fetches Retrofit from the
   * parent four times (three API services plus the field) and the local preference three times.
   */
  private LoadDetailsPendingPresenter loadDetailsPendingPresenter() {
    return injectLoadDetailsPendingPresenter(
        LoadDetailsPendingPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()),
            searchFreightsByFreightdUseCase(),
            editFreightByUserUseCase()));
  }

  /**
   * Each adapter is constructed directly with the module's context. It is used only by the inject
   * method of its matching dialogue, so no two dialogues share an adapter.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  /**
   * Every dialogue follows the same pattern: construct it with the module's context, then pass it
   * through its inject method to set its adapter field. The adapter is therefore not yet set while
   * the dialogue's constructor runs.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(
        DialogueBrand_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(
        DialogueModel_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(
        DialogueCountry_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(
        DialogueLicenseCountry_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(
        DialogueType_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(
        DialogueFeature_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(
        DialogueEstimatedTime_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(
        DialogueDrivers_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(
        DialogueCity_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(
        DialogueTemplate_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(
        DialogueTruck_Factory.newInstance(
            LoadDetailsPendingModule_ProvideContextFactory.provideContext(
                loadDetailsPendingModule)));
  }

  /**
   * Not member-injected: DialogueMap is built from the module's context alone.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(
        LoadDetailsPendingModule_ProvideContextFactory.provideContext(loadDetailsPendingModule));
  }

  /**
   * The only public injection entry. Each call rebuilds the whole graph, so injecting the same
   * fragment twice reassigns its presenter and dialogues to new objects.
   */
  @Override
  public void inject(LoadDetailsPendingFragment loadDetailsPendingFragment) {
    injectLoadDetailsPendingFragment(loadDetailsPendingFragment);
  }

  /**
   * Sets the Retrofit field from the parent, with the same null check as the constructor
   * arguments.
   */
  private LoadDetailsPendingPresenter injectLoadDetailsPendingPresenter(
      LoadDetailsPendingPresenter instance) {
    LoadDetailsPendingPresenter_MembersInjector.injectRetrofit(
        instance,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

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
   * Receives a CountryLicenseAdapter, not the CountryAdapter built for dialogueCountry(), even
   * though the setter is named injectCountryAdapter.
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

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapter());
    return instance;
  }

  /**
   * Receives a TruckAdapter through the setter named injectTypeAdapter. It does not share the
   * TypeAdapter built for DialogueType.
   */
  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * Sets the fragment's fields in a fixed order: first the presenter, through the base-fragment
   * injector, then the dialogues one by one.
   */
  private LoadDetailsPendingFragment injectLoadDetailsPendingFragment(
      LoadDetailsPendingFragment instance) {
    // Building the presenter triggers the whole service, repository and use-case chain. A null
    // Retrofit or local preference from the parent throws here, before any fragment field is
    // assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, loadDetailsPendingPresenter());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueCountry(
        instance, dialogueCountry());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueLicenseCountry(
        instance, dialogueLicenseCountry());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueFeature(
        instance, dialogueFeature());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueEstimatedTime(
        instance, dialogueEstimatedTime());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueDrivers(
        instance, dialogueDrivers());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueTemplate(
        instance, dialogueTemplate());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueTruck(
        instance, dialogueTruck());
    // dialogueMap() is called once for pickup and again for destination, so the two fields hold
    // different DialogueMap objects.
    LoadDetailsPendingFragment_MembersInjector.injectDialogueMapPickup(
        instance, dialogueMap());
    LoadDetailsPendingFragment_MembersInjector.injectDialogueMapDest(
        instance, dialogueMap());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and again to replace
   * a value. build() does not clear them, so one Builder can produce several components that share
   * the same module and parent.
   */
  public static final class Builder {
    private LoadDetailsPendingModule loadDetailsPendingModule;

    private LmsComponent lmsComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so a null module never reaches build().
     */
    public Builder loadDetailsPendingModule(LoadDetailsPendingModule loadDetailsPendingModule) {
      this.loadDetailsPendingModule = Preconditions.checkNotNull(loadDetailsPendingModule);
      return this;
    }

    /**
     * Same immediate null rejection as the module setter.
     */
    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The module is checked first,
     * so when both are missing the error names the module.
     */
    public LoadDetailsPendingComponent build() {
      Preconditions.checkBuilderRequirement(loadDetailsPendingModule, LoadDetailsPendingModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerLoadDetailsPendingComponent(loadDetailsPendingModule, lmsComponent);
    }
  }
}
