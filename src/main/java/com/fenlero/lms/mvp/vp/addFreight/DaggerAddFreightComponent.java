/*
 * Builds the objects the add-freight screen needs and sets them on an AddFreightFragment: a
 * presenter, the selection dialogues, two map dialogues and a printer. Data comes from
 * LmsComponent, which supplies the Retrofit instance and local preferences. It passes through the
 * API services and repositories into AddFreightByUserUseCase, and from there into
 * AddFreightPresenter. No private factory method keeps a cache, so each call builds a fresh object
 * and one inject call builds a whole new graph of objects created here. Create the component
 * through Builder with both the module and LmsComponent set, then call inject on the fragment.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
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
 * The constructor is private, so Builder.build is the only way to get an instance, and it makes
 * sure both dependencies were supplied and are non-null.
 */
public final class DaggerAddFreightComponent implements AddFreightComponent {
  /**
   * This is the parent component. Every call into it is wrapped in checkNotNullFromComponent,
   * which throws NullPointerException if the parent returns null.
   */
  private final LmsComponent lmsComponent;

  /**
   * Passed as the first argument to every provider call. It also supplies the Context given to
   * each adapter, dialogue and the printer.
   */
  private final AddFreightModule addFreightModule;

  private final DaggerAddFreightComponent addFreightComponent = this;

  /**
   * Only Builder.build calls this, after its null and presence checks, so neither field can be
   * null here.
   */
  private DaggerAddFreightComponent(AddFreightModule addFreightModuleParam,
      LmsComponent lmsComponentParam) {
    this.addFreightModule = addFreightModuleParam;
    this.lmsComponent = lmsComponentParam;

  }

  /**
   * This is where construction starts. Both setters must be called before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks LmsComponent for Retrofit again on each call. lookupApiService does the same, so whether
   * both services share one client depends on LmsComponent.
   */
  private FreightsApiService freightsApiService() {
    return AddFreightModule_ProvideFreightApiServiceFactory.provideFreightApiService(addFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Combines a new FreightsApiService with local preferences. Freight data therefore reaches the
   * repository through the network service.
   */
  private FreightRepository freightRepository() {
    return AddFreightModule_ProvideFreightRepositoryFactory.provideFreightRepository(addFreightModule, freightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return AddFreightModule_ProvideLookupApiServiceFactory.provideLookupApiService(addFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the freight repository, this one gets no local preferences; only its own new API
   * service feeds it.
   */
  private LookupRepository lookupRepository() {
    return AddFreightModule_ProvideLookupRepositoryFactory.provideLookupRepository(addFreightModule, lookupApiService());
  }

  /**
   * The two branches meet here: the use case receives the freight and lookup repositories, each
   * with its own API service. Each call rebuilds the whole network chain, including two Retrofit
   * lookups.
   */
  private AddFreightByUserUseCase addFreightByUserUseCase() {
    return AddFreightModule_ProvideFreightUseCaseFactory.provideFreightUseCase(addFreightModule, freightRepository(), lookupRepository());
  }

  /**
   * This is the top of the data chain: preferences from LmsComponent plus a new use case. The
   * module's provideAddVehiclePresenter is the provider that yields this AddFreightPresenter.
   */
  private AddFreightPresenter addFreightPresenter() {
    return AddFreightModule_ProvideAddVehiclePresenterFactory.provideAddVehiclePresenter(addFreightModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), addFreightByUserUseCase());
  }

  /**
   * Each adapter is built directly with the module Context. Only the matching dialogue injector
   * below calls it, so every dialogue gets its own adapter instance.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  /**
   * Every dialogue that has a _Factory is built in the same two steps. The factory first
   * constructs it with the Context. The matching inject method then sets its adapter before the
   * dialogue is returned.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  /**
   * The license dialogue gets a CountryLicenseAdapter, separate from the CountryAdapter used by
   * dialogueCountry.
   */
  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule)));
  }

  /**
   * Built with a plain constructor. Unlike the other dialogues, it gets no adapter or member
   * injection.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  /**
   * Needs local preferences, fetched from LmsComponent again for this object, plus the module
   * Context.
   */
  private Printer printer() {
    return new Printer(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), AddFreightModule_ProvideContextFactory.provideContext(addFreightModule));
  }

  /**
   * Single public entry point. It delegates so the fragment's fields are always set in the same
   * order.
   */
  @Override
  public void inject(AddFreightFragment fragment) {
    injectAddFreightFragment(fragment);
  }

  /**
   * Sets the adapter on an already constructed dialogue and returns that same instance, so the
   * factory method can return the result directly.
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
   * The license dialogue's adapter is set through injectCountryAdapter, with the
   * CountryLicenseAdapter built above as the value.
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
    // The city adapter goes in through injectCityyAdapter, as that injector names it.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // The truck dialogue receives its TruckAdapter through injectTypeAdapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The presenter is set first, then the dialogues, the two maps and the printer. Every step here
   * builds new objects. Injecting the same fragment a second time would replace each of these
   * fields with fresh instances rather than reuse the earlier ones.
   */
  private AddFreightFragment injectAddFreightFragment(AddFreightFragment instance) {
    // The presenter field belongs to the base fragment type, so it is set through
    // BaseFragment_MembersInjector and not through the fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, addFreightPresenter());
    AddFreightFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    AddFreightFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    AddFreightFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    AddFreightFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    AddFreightFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AddFreightFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AddFreightFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    AddFreightFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    // DialogueCity goes into the field that injectDialogueCities sets.
    AddFreightFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    AddFreightFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    AddFreightFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // This call and the next each run dialogueMap, so the pickup map and the destination map are
    // two distinct DialogueMap objects.
    AddFreightFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    AddFreightFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    // The printer is set last and gets its own separate preference lookup from LmsComponent.
    AddFreightFragment_MembersInjector.injectPrinter(instance, printer());
    return instance;
  }

  /**
   * Holds the two dependencies until build. The setters may be called in any order and more than
   * once; the last value set is the one used.
   */
  public static final class Builder {
    private AddFreightModule addFreightModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder addFreightModule(AddFreightModule addFreightModule) {
      // Rejects null right away with NullPointerException. Because of this, build's later checks
      // only catch a setter that was never called.
      this.addFreightModule = Preconditions.checkNotNull(addFreightModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      // Same immediate null check as the module setter.
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public AddFreightComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was skipped. The module
      // is checked first, so if both are missing, the error names AddFreightModule.
      Preconditions.checkBuilderRequirement(addFreightModule, AddFreightModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      // Each build call returns a new, independent component that shares only what LmsComponent
      // itself hands out.
      return new DaggerAddFreightComponent(addFreightModule, lmsComponent);
    }
  }
}
