/*
 * Builds the object graph for the add-load-details fragment from a module and a parent
 * LmsComponent, which supplies Retrofit and local preferences. Calling inject on a fragment walks
 * three chains. Retrofit feeds the API services, which feed repositories, then the freight and
 * templates use cases, then the presenter. The module's context feeds each list adapter, which is
 * set into its dialogue. The same context, with preferences, builds two map dialogues and a
 * Printer. Nothing is cached: every private accessor creates fresh objects on each call, so the
 * only state kept is the module and parent component captured at build time.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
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
 * Instances come only from the Builder, since the constructor is private, so both the module and
 * the parent component are known to be non-null.
 */
public final class DaggerAddLoadDetailsComponent implements AddLoadDetailsComponent {
  private final DaggerAddLoadDetailsComponent addLoadDetailsComponent = this;

  /**
   * Provider methods on this module are invoked through static factory calls that take it as their
   * first argument. It also supplies the Android context used by every adapter, dialogue, map and
   * printer.
   */
  private final AddLoadDetailsModule addLoadDetailsModule;

  /**
   * Every dependency read from the parent is wrapped in checkNotNullFromComponent, which throws
   * NullPointerException if the parent returns null, instead of letting null reach the module's
   * providers.
   */
  private final LmsComponent lmsComponent;

  /**
   * No validation here: the Builder's build method has already rejected missing values, and its
   * setters rejected nulls.
   */
  private DaggerAddLoadDetailsComponent(AddLoadDetailsModule addLoadDetailsModuleParam,
      LmsComponent lmsComponentParam) {
    this.addLoadDetailsModule = addLoadDetailsModuleParam;
    this.lmsComponent = lmsComponentParam;

  }

  /**
   * Callers must set both addLoadDetailsModule and lmsComponent, in either order, before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  private FreightsApiService freightsApiService() {
    // Each call asks the parent for Retrofit again; whether every call gets the same Retrofit
    // object depends on the parent component.
    return AddLoadDetailsModule_ProvideFreightApiServiceFactory.provideFreightApiService(addLoadDetailsModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private FreightRepository freightRepository() {
    // The freight repository combines the freight API with local preferences from the parent, and
    // it gets a newly built API service on every call.
    return AddLoadDetailsModule_ProvideFreightRepositoryFactory.provideFreightRepository(addLoadDetailsModule, freightsApiService(), checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return AddLoadDetailsModule_ProvideLookupApiServiceFactory.provideLookupApiService(addLoadDetailsModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Called twice while one presenter is built, once through each use case, so the two use cases
   * end up holding separate LookupRepository and LookupApiService objects.
   */
  private LookupRepository lookupRepository() {
    return AddLoadDetailsModule_ProvideLookupRepositoryFactory.provideLookupRepository(addLoadDetailsModule, lookupApiService());
  }

  private AddFreightByUserUseCase addFreightByUserUseCase() {
    // The add-freight use case needs both freight and lookup data, and both repositories are built
    // from scratch for it here.
    return AddLoadDetailsModule_ProvideFreightUseCaseFactory.provideFreightUseCase(addLoadDetailsModule, freightRepository(), lookupRepository());
  }

  private TemplatesApiService templatesApiService() {
    return AddLoadDetailsModule_ProvideTemplatesApiServiceFactory.provideTemplatesApiService(addLoadDetailsModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private TemplatesRepository templatesRepository() {
    // Mirrors freightRepository: the templates API plus local preferences from the parent.
    return AddLoadDetailsModule_ProvideTemplatesRepositoryFactory.provideTemplatesRepository(addLoadDetailsModule, templatesApiService(), checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private TemplatesLoadsUseCase templatesLoadsUseCase() {
    return AddLoadDetailsModule_ProvideTemplatesLoadsUseCaseFactory.provideTemplatesLoadsUseCase(addLoadDetailsModule, templatesRepository(), lookupRepository());
  }

  private AddLoadDetailsPresenter addLoadDetailsPresenter() {
    // One call builds the whole network chain. It asks the parent for Retrofit four times
    // (freight, lookup twice, templates) and for preferences three times (freight repository,
    // templates repository, presenter).
    return AddLoadDetailsModule_ProvideAddVehiclePresenterFactory.provideAddVehiclePresenter(addLoadDetailsModule, checkNotNullFromComponent(lmsComponent.provideLocalPreference()), addFreightByUserUseCase(), templatesLoadsUseCase());
  }

  private BrandAdapter brandAdapter() {
    // Adapters take only the module's context and receive nothing else from the graph.
    return new BrandAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueBrand dialogueBrand() {
    // Dialogues are made in two steps: the factory constructs one with the context, then the
    // inject helper sets its adapter field, so the returned dialogue always has a new adapter.
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    // The license-country dialogue gets a CountryLicenseAdapter through its injectCountryAdapter
    // method, not the CountryAdapter that dialogueCountry receives.
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private DialogueTruck dialogueTruck() {
    // The truck dialogue receives a TruckAdapter through the method injectTypeAdapter; it does not
    // share the TypeAdapter built for dialogueType.
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule)));
  }

  private DialogueMap dialogueMap() {
    // Built directly from the context with no member injection; each call yields a new map
    // dialogue.
    return new DialogueMap(AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  private Printer printer() {
    // The Printer takes preferences from the parent and the module's context; a null from the
    // parent throws before the Printer is constructed.
    return new Printer(checkNotNullFromComponent(lmsComponent.provideLocalPreference()), AddLoadDetailsModule_ProvideContextFactory.provideContext(addLoadDetailsModule));
  }

  /**
   * The only public entry into the graph; it delegates to the private injector, which does the
   * field-setting steps.
   */
  @Override
  public void inject(AddLoadDetailsFragment fragment) {
    injectAddLoadDetailsFragment(fragment);
  }

  /**
   * The member-injection helpers set the adapter on an already constructed dialogue and return
   * that same instance, so each can wrap its factory call in one expression.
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

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The presenter goes in first through the base-fragment injector, then each dialogue, the maps
   * and the printer. Each call to a provider builds its own object, so no two fields of the
   * fragment receive the same instance.
   */
  private AddLoadDetailsFragment injectAddLoadDetailsFragment(AddLoadDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, addLoadDetailsPresenter());
    AddLoadDetailsFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    AddLoadDetailsFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    AddLoadDetailsFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    AddLoadDetailsFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    AddLoadDetailsFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AddLoadDetailsFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AddLoadDetailsFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    AddLoadDetailsFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    AddLoadDetailsFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    AddLoadDetailsFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    AddLoadDetailsFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // Two separate dialogueMap calls give pickup and destination two distinct DialogueMap objects
    // rather than one shared dialogue.
    AddLoadDetailsFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    AddLoadDetailsFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    // The printer is built last, after all the dialogues; the fragment is returned only after all
    // fifteen fields are set.
    AddLoadDetailsFragment_MembersInjector.injectPrinter(instance, printer());
    return instance;
  }

  /**
   * Holds the two required inputs until build. Both setters reject null at once with
   * NullPointerException, and build catches any setter that was never called.
   */
  public static final class Builder {
    private AddLoadDetailsModule addLoadDetailsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder addLoadDetailsModule(AddLoadDetailsModule addLoadDetailsModule) {
      this.addLoadDetailsModule = Preconditions.checkNotNull(addLoadDetailsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public AddLoadDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. For
      // example, calling only lmsComponent(...) and then build fails on the module check, so no
      // component is created.
      Preconditions.checkBuilderRequirement(addLoadDetailsModule, AddLoadDetailsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAddLoadDetailsComponent(addLoadDetailsModule, lmsComponent);
    }
  }
}
