/*
 * Builds the object graph for the freight-editing screen and fills an EditLoadFragment's fields
 * from it. A caller passes an EditLoadModule and an LmsComponent to the Builder. inject then
 * creates the presenter and each picker dialogue by chaining private provision methods that call
 * the module's factory methods, taking Retrofit and the local preference store from the parent
 * component. Nothing is cached: each provision call builds new objects, so every dialogue gets its
 * own adapter and each inject call yields a fresh presenter and dialogue set. The module and the
 * parent component are the only state held between calls.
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

/**
 * Instances come only from builder(), and construction just stores the two dependencies, so no
 * presenter, repository or dialogue exists until inject is called.
 */
@SuppressWarnings("all")
public final class DaggerEditLoadComponent implements EditLoadComponent {
  /**
   * Passed as the first argument to every module factory call; it also supplies the Context that
   * every adapter, dialogue and map dialogue is built with.
   */
  private final EditLoadModule editLoadModule;

  /**
   * Parent component that supplies Retrofit and the local preference store; each read goes through
   * checkNotNullFromComponent, so a null from the parent fails with a NullPointerException at the
   * point of use instead of reaching a constructor.
   */
  private final LmsComponent lmsComponent;

  private final DaggerEditLoadComponent editLoadComponent = this;

  /**
   * Does no checks of its own; Builder.build has already rejected missing arguments before this
   * runs.
   */
  private DaggerEditLoadComponent(EditLoadModule editLoadModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.editLoadModule = editLoadModuleParam;


  }

  /**
   * Callers must set both editLoadModule and lmsComponent on the returned Builder before build, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Retrofit is read from the parent on every call; whether the same Retrofit object comes back
   * each time is decided by LmsComponent, not here.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return EditLoadModule_ProvideFreightsApiServiceFactory.provideFreightsApiService(editLoadModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Each call creates a new search API service for the repository instead of sharing one with
   * other repositories.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return EditLoadModule_ProvideSearchFreightRepositoryFactory.provideSearchFreightRepository(editLoadModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * One call walks the whole chain: Retrofit to search API service to search repository to this
   * use case, creating three new objects each time.
   */
  private SearchFreightsByFreightdUseCase searchFreightsByFreightdUseCase() {
    return EditLoadModule_ProvideFreightByIdUseCaseFactory.provideFreightByIdUseCase(editLoadModule, searchFreightsRepository());
  }

  /**
   * A separate API service type from the search one, though both are created from the same
   * Retrofit source.
   */
  private FreightsApiService freightsApiService() {
    return EditLoadModule_ProvideFreightApiServiceFactory.provideFreightApiService(editLoadModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Like the search repository, it combines its own API service with the local preference store.
   */
  private FreightRepository freightRepository() {
    return EditLoadModule_ProvideFreightRepositoryFactory.provideFreightRepository(editLoadModule, freightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return EditLoadModule_ProvideLookupApiServiceFactory.provideLookupApiService(editLoadModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the two freight repositories, this one is built from its API service alone, without the
   * local preference store.
   */
  private LookupRepository lookupRepository() {
    return EditLoadModule_ProvideLookupRepositoryFactory.provideLookupRepository(editLoadModule, lookupApiService());
  }

  /**
   * The edit use case needs two independent data sources, a freight repository and a lookup
   * repository, each built fresh for this call.
   */
  private EditFreightByUserUseCase editFreightByUserUseCase() {
    return EditLoadModule_ProvideFreightUseCaseFactory.provideFreightUseCase(editLoadModule, freightRepository(), lookupRepository());
  }

  /**
   * The preference store and both use cases go into the constructor; Retrofit is set only
   * afterwards by field injection, so it is not yet available while the constructor runs.
   */
  private EditLoadPresenter editLoadPresenter() {
    return injectEditLoadPresenter(EditLoadPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsByFreightdUseCase(), editFreightByUserUseCase()));
  }

  /**
   * Each adapter is created per request, so the adapter held by a dialogue is never the same
   * object as one held elsewhere.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  /**
   * The dialogue is constructed with a Context first and then gets its BrandAdapter by field
   * injection, so the adapter field is still unset during its constructor; the other picker
   * dialogues below follow the same two steps.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  /**
   * Same pattern as the other dialogues: Context at construction, EstimatedAdapter injected
   * afterwards.
   */
  private DialogueEstimatedTime dialogueEstimatedTime(
      ) {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule)));
  }

  /**
   * Built with a plain constructor and no field-injection step, unlike the picker dialogues; each
   * call returns a new instance.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(EditLoadModule_ProvideContextFactory.provideContext(editLoadModule));
  }

  /**
   * The fragment must already exist; calling this again replaces its presenter and all dialogue
   * fields with newly built objects.
   */
  @Override
  public void inject(EditLoadFragment fragment) {
    injectEditLoadFragment(fragment);
  }

  /**
   * Returns the same instance it was given so it can wrap the factory's newInstance call inline;
   * callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private EditLoadPresenter injectEditLoadPresenter(EditLoadPresenter instance) {
    EditLoadPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    DialogueBrand_MembersInjector.injectBrandAdapter(instance, brandAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueModel injectDialogueModel(DialogueModel instance) {
    DialogueModel_MembersInjector.injectModelAdapter(instance, modelAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueCountry injectDialogueCountry(DialogueCountry instance) {
    DialogueCountry_MembersInjector.injectCountryAdapter(instance, countryAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueLicenseCountry injectDialogueLicenseCountry(DialogueLicenseCountry instance) {
    // The license-country dialogue receives a CountryLicenseAdapter through its
    // injectCountryAdapter member, distinct from the CountryAdapter given to DialogueCountry.
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, countryLicenseAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueType injectDialogueType(DialogueType instance) {
    DialogueType_MembersInjector.injectTypeAdapter(instance, typeAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueEstimatedTime injectDialogueEstimatedTime(DialogueEstimatedTime instance) {
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, estimatedAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueDrivers injectDialogueDrivers(DialogueDrivers instance) {
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, driverAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueCity injectDialogueCity(DialogueCity instance) {
    // The city dialogue's injector method is named injectCityyAdapter and receives the CityAdapter
    // built for this call.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // The truck dialogue's injector method is named injectTypeAdapter, but it receives a
    // TruckAdapter, a different object and type from the TypeAdapter given to DialogueType.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditLoadFragment injectEditLoadFragment(EditLoadFragment instance) {
    // The presenter is set first through BaseFragment's injector, then thirteen dialogue fields
    // follow, each from its own provision call.
    BaseFragment_MembersInjector.injectPresenter(instance, editLoadPresenter());
    EditLoadFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    EditLoadFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    EditLoadFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    EditLoadFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    EditLoadFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    EditLoadFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    EditLoadFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    EditLoadFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    EditLoadFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    EditLoadFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    EditLoadFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // dialogueMap is called separately for pickup and destination, so the two fields hold
    // different DialogueMap objects; with one shared call, both would point at a single dialogue.
    EditLoadFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    EditLoadFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    return instance;
  }

  /**
   * Collects the two required dependencies; each setter returns the Builder so calls can be
   * chained before build.
   */
  public static final class Builder {
    private EditLoadModule editLoadModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException instead of failing later in
     * build.
     */
    public Builder editLoadModule(EditLoadModule editLoadModule) {
      this.editLoadModule = Preconditions.checkNotNull(editLoadModule);
      return this;
    }

    /**
     * Null is rejected immediately, as in editLoadModule.
     */
    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws an IllegalStateException
     * naming the missing class; setters called twice keep the last value.
     */
    public EditLoadComponent build() {
      Preconditions.checkBuilderRequirement(editLoadModule, EditLoadModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerEditLoadComponent(editLoadModule, lmsComponent);
    }
  }
}
