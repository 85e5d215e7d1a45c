/*
 * Wires the search-vehicles screen. inject(fragment) fills a SearchVehiclesFragment with a
 * presenter and thirteen dialogue fields. Retrofit and LocalPreference come from the parent
 * LmsComponent, while Context, API services, repositories and the use case come from
 * SearchVehiclesModule. No binding is cached, so each private accessor builds a fresh object graph
 * every time it is called. An instance can only come from Builder, which must receive both the
 * module and the parent before build().
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;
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

public final class DaggerSearchVehiclesComponent implements SearchVehiclesComponent {
  /**
   * Parent graph. Every read of Retrofit or LocalPreference from it is wrapped in
   * checkNotNullFromComponent, so a null from the parent throws at the point of use.
   */
  private final LmsComponent lmsComponent;

  /**
   * Receiver for every static provide helper below; it supplies Context, the API services, the
   * repositories and the use case.
   */
  private final SearchVehiclesModule searchVehiclesModule;

  private final DaggerSearchVehiclesComponent searchVehiclesComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private DaggerSearchVehiclesComponent(SearchVehiclesModule searchVehiclesModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.searchVehiclesModule = searchVehiclesModuleParam;
  }

  /**
   * Entry point for callers; the returned Builder is empty until its two setters are called.
   */
  public static Builder builder() {
    return new Builder();
  }

  private SearchVehiclesApiService searchVehiclesApiService() {
    // Reads Retrofit from the parent on each call instead of holding one.
    return SearchVehiclesModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(searchVehiclesModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchVehiclesRepository searchVehiclesRepository() {
    // Calls searchVehiclesApiService() again, so each repository gets its own new API service.
    return SearchVehiclesModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(searchVehiclesModule, searchVehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    // Second Retrofit read, separate from the one in searchVehiclesApiService().
    return SearchVehiclesModule_ProvideLookupApiServiceFactory.provideLookupApiService(searchVehiclesModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    // The lookup chain (Retrofit, LookupApiService, LookupRepository) is built independently of
    // the vehicle repository chain.
    return SearchVehiclesModule_ProvideLookupRepositoryFactory.provideLookupRepository(searchVehiclesModule, lookupApiService());
  }

  private SearchVehiclesUseCase searchVehiclesUseCase() {
    // Joins both repository chains, so one use case costs two Retrofit reads from the parent, one
    // per API service.
    return SearchVehiclesModule_ProvideVehiclesUseCaseFactory.provideVehiclesUseCase(searchVehiclesModule, searchVehiclesRepository(), lookupRepository());
  }

  private SearchVehiclesPresenter searchVehiclesPresenter() {
    // The constructor gets LocalPreference and the use case, and injectSearchVehiclesPresenter
    // then sets Retrofit. That makes three Retrofit reads per presenter.
    return injectSearchVehiclesPresenter(SearchVehiclesPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchVehiclesUseCase()));
  }

  private BrandAdapter brandAdapter() {
    // Every adapter accessor passes the module's Context and builds a new adapter per call, so no
    // two dialogues share an adapter instance.
    return new BrandAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueBrand dialogueBrand() {
    // Every dialogue accessor below follows this shape: construct with the Context, then inject a
    // newly built adapter through the dialogue's members injector.
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule)));
  }

  private DialogueMap dialogueMap() {
    // DialogueMap takes no member injection; it is only constructed with the Context.
    return new DialogueMap(SearchVehiclesModule_ProvideContextFactory.provideContext(searchVehiclesModule));
  }

  @Override
  public void inject(SearchVehiclesFragment fragment) {
    // Delegates to injectSearchVehiclesFragment. Calling inject again on the same fragment
    // replaces every injected field with new objects.
    injectSearchVehiclesFragment(fragment);
  }

  private SearchVehiclesPresenter injectSearchVehiclesPresenter(SearchVehiclesPresenter instance) {
    // Runs after the presenter constructor has returned, so Retrofit is absent during
    // construction; the instance passed in must already exist.
    SearchVehiclesPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    // Each call builds a separate BrandAdapter, and this dialogue becomes its only holder.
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

  private DialogueLicenseCountry injectDialogueLicenseCountry(DialogueLicenseCountry instance) {
    // DialogueLicenseCountry receives the CountryLicenseAdapter through its method named
    // injectCountryAdapter.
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
    // The CityAdapter goes through DialogueCity_MembersInjector.injectCityyAdapter, the method
    // name that injector exposes.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // DialogueTruck receives the TruckAdapter through its method named injectTypeAdapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  private SearchVehiclesFragment injectSearchVehiclesFragment(SearchVehiclesFragment instance) {
    // The presenter is set first through BaseFragment's injector, then the fragment's own dialogue
    // fields are set one by one.
    BaseFragment_MembersInjector.injectPresenter(instance, searchVehiclesPresenter());
    SearchVehiclesFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    SearchVehiclesFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    SearchVehiclesFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    SearchVehiclesFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    SearchVehiclesFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    SearchVehiclesFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    SearchVehiclesFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    SearchVehiclesFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    // The city dialogue is stored in the fragment field whose injector method is
    // injectDialogueCities.
    SearchVehiclesFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    SearchVehiclesFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    SearchVehiclesFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // dialogueMap() is called twice, here and on the next line, so the pickup and destination
    // fields each get their own DialogueMap instead of sharing one.
    SearchVehiclesFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    SearchVehiclesFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    return instance;
  }

  public static final class Builder {
    /**
     * Both fields start null and stay null until their setters run; build() refuses to proceed if
     * either is missing.
     */
    private SearchVehiclesModule searchVehiclesModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder searchVehiclesModule(SearchVehiclesModule searchVehiclesModule) {
      // A null argument throws at once, so the mistake is caught at the setter rather than later
      // in build().
      this.searchVehiclesModule = Preconditions.checkNotNull(searchVehiclesModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      // Same null check as the module setter; calling a setter again replaces the earlier value.
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public SearchVehiclesComponent build() {
      // If the setter was never called, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class. SearchVehiclesModule is checked first, then LmsComponent.
      Preconditions.checkBuilderRequirement(searchVehiclesModule, SearchVehiclesModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      // The constructor takes the module first and the parent second, whatever order the setters
      // were called in.
      return new DaggerSearchVehiclesComponent(searchVehiclesModule, lmsComponent);
    }
  }
}
