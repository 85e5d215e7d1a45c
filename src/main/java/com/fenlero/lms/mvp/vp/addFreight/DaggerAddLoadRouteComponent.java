/*
 * Assembles everything AddLoadRouteFragment needs from an AddLoadRouteModule and a parent
 * LmsComponent, and hands it over in one inject call. Network-backed objects are built in a chain:
 * API service, then repository, then use case, then presenter. The Retrofit and LocalPreference
 * they use come from LmsComponent. UI objects are built from the module's context, and each
 * dialogue gets its own freshly built adapter. No provider method caches its result, so every call
 * builds new objects. The Builder must receive both the module and the parent component before
 * build, and inject must run before the fragment uses any injected field.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.CountryAdapter;
import com.fenlero.lms.views.adapters.CountryLicenseAdapter;
import com.fenlero.lms.views.adapters.DriverAdapter;
import com.fenlero.lms.views.adapters.DropoffAdapter;
import com.fenlero.lms.views.adapters.EstimatedAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.PickupAdapter;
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
 * The constructor is private, so callers can get an instance only through builder().build().
 */
public final class DaggerAddLoadRouteComponent implements AddLoadRouteComponent {
  /**
   * Collects the two required dependencies; the setters may be called in any order, and a repeated
   * call keeps the last value.
   */
  public static final class Builder {
    private AddLoadRouteModule addLoadRouteModule;
    private LmsComponent lmsComponent;

    private Builder() {
    }

    public AddLoadRouteComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called, so a
      // half-configured component fails here rather than during injection.
      Preconditions.checkBuilderRequirement(this.addLoadRouteModule, AddLoadRouteModule.class);
      Preconditions.checkBuilderRequirement(this.lmsComponent, LmsComponent.class);
      return new DaggerAddLoadRouteComponent(this.addLoadRouteModule, this.lmsComponent);
    }

    public Builder addLoadRouteModule(AddLoadRouteModule addLoadRouteModule) {
      // Rejects null at once with NullPointerException, so the check in build only catches a
      // setter that was skipped.
      this.addLoadRouteModule = Preconditions.checkNotNull(addLoadRouteModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }
  }

  private final DaggerAddLoadRouteComponent addLoadRouteComponent;
  /**
   * Source of every provider method and of the context used by all adapters, dialogues and the
   * Printer.
   */
  private final AddLoadRouteModule addLoadRouteModule;
  /**
   * Parent component that supplies the Retrofit and LocalPreference instances.
   */
  private final LmsComponent lmsComponent;

  private DaggerAddLoadRouteComponent(AddLoadRouteModule addLoadRouteModule, LmsComponent lmsComponent) {
    this.addLoadRouteComponent = this;
    this.addLoadRouteModule = addLoadRouteModule;
    this.lmsComponent = lmsComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FreightsApiService freightsApiService() {
    // Each call asks the parent for Retrofit again. checkNotNullFromComponent throws
    // NullPointerException if the parent returns null, so a broken parent fails at injection time.
    return AddLoadRouteModule_ProvideFreightApiServiceFactory.provideFreightApiService(this.addLoadRouteModule, Preconditions.checkNotNullFromComponent(this.lmsComponent.provideRetrofit()));
  }

  private FreightRepository freightRepository() {
    // Each call builds a fresh API service to pass into the repository along with the parent's
    // LocalPreference.
    return AddLoadRouteModule_ProvideFreightRepositoryFactory.provideFreightRepository(this.addLoadRouteModule, freightsApiService(), Preconditions.checkNotNullFromComponent(this.lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return AddLoadRouteModule_ProvideLookupApiServiceFactory.provideLookupApiService(this.addLoadRouteModule, Preconditions.checkNotNullFromComponent(this.lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    // This is reached twice while building one presenter, once per use case. So each use case gets
    // its own LookupRepository and LookupApiService rather than a shared one.
    return AddLoadRouteModule_ProvideLookupRepositoryFactory.provideLookupRepository(this.addLoadRouteModule, lookupApiService());
  }

  private AddFreightByUserUseCase addFreightByUserUseCase() {
    // The freight use case combines the freight repository with a lookup repository built only for
    // it.
    return AddLoadRouteModule_ProvideFreightUseCaseFactory.provideFreightUseCase(this.addLoadRouteModule, freightRepository(), lookupRepository());
  }

  private TemplatesApiService templatesApiService() {
    return AddLoadRouteModule_ProvideTemplatesApiServiceFactory.provideTemplatesApiService(this.addLoadRouteModule, Preconditions.checkNotNullFromComponent(this.lmsComponent.provideRetrofit()));
  }

  private TemplatesRepository templatesRepository() {
    return AddLoadRouteModule_ProvideTemplatesRepositoryFactory.provideTemplatesRepository(this.addLoadRouteModule, templatesApiService(), Preconditions.checkNotNullFromComponent(this.lmsComponent.provideLocalPreference()));
  }

  private TemplatesRoutesUseCase templatesRoutesUseCase() {
    // The templates use case gets a second, separate lookup repository.
    return AddLoadRouteModule_ProvideTemplatesRoutesUseCaseFactory.provideTemplatesRoutesUseCase(this.addLoadRouteModule, templatesRepository(), lookupRepository());
  }

  private AddLoadRoutePresenter addLoadRoutePresenter() {
    // Building the presenter runs the whole network chain. Tracing one call gives four
    // provideRetrofit lookups (freight, two lookup, templates) and three provideLocalPreference
    // lookups (freight repository, templates repository, presenter).
    return AddLoadRouteModule_ProvideLoadRoutPresenterFactory.provideLoadRoutPresenter(this.addLoadRouteModule, Preconditions.checkNotNullFromComponent(this.lmsComponent.provideLocalPreference()), addFreightByUserUseCase(), templatesRoutesUseCase());
  }

  private BrandAdapter brandAdapter() {
    // Adapters take only the module's context, and each call returns a new adapter.
    return new BrandAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueBrand dialogueBrand() {
    // The dialogue is created through its factory and then given its adapter by member injection.
    // The model, country, type, feature, estimated-time, drivers, city, template and truck
    // dialogues below follow the same two-step pattern.
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    // This dialogue gets a CountryLicenseAdapter, not the CountryAdapter used by DialogueCountry,
    // even though its injector method is injectCountryAdapter.
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DialogueTruck dialogueTruck() {
    // The truck dialogue receives its TruckAdapter through an injector method named
    // injectTypeAdapter.
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule)));
  }

  private DialogueMap dialogueMap() {
    // DialogueMap is built straight from its constructor with no member injection. Each call
    // yields a distinct instance.
    return new DialogueMap(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private PickupAdapter pickupAdapter() {
    return new PickupAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private DropoffAdapter dropoffAdapter() {
    return new DropoffAdapter(AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  private Printer printer() {
    // Printer needs both the parent's LocalPreference and the module's context, and is constructed
    // directly here rather than through Printer_Factory.
    return new Printer(Preconditions.checkNotNullFromComponent(this.lmsComponent.provideLocalPreference()), AddLoadRouteModule_ProvideContextFactory.provideContext(this.addLoadRouteModule));
  }

  @Override
  public void inject(AddLoadRouteFragment addLoadRouteFragment) {
    // The component's only public entry point besides builder(); all the work happens in
    // injectAddLoadRouteFragment.
    injectAddLoadRouteFragment(addLoadRouteFragment);
  }

  /**
   * Member injection for a dialogue sets its adapter field and returns the same instance, so the
   * dialogue provider can wrap creation and injection in one expression.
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
    // The injector method name injectCityyAdapter is used as it stands; the city dialogue receives
    // a fresh CityAdapter.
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

  private AddLoadRouteFragment injectAddLoadRouteFragment(AddLoadRouteFragment instance) {
    // The presenter goes in through the base-fragment injector and every other field through the
    // fragment's own injector. Each setter is independent, so their order does not change the
    // result, but all fields are set before inject returns.
    BaseFragment_MembersInjector.injectPresenter(instance, addLoadRoutePresenter());
    AddLoadRouteFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    AddLoadRouteFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    AddLoadRouteFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    AddLoadRouteFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    AddLoadRouteFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AddLoadRouteFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AddLoadRouteFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    AddLoadRouteFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    // The city dialogue is stored through the injector method injectDialogueCities.
    AddLoadRouteFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    AddLoadRouteFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    AddLoadRouteFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // dialogueMap() is called once for pickup and again for destination, so the fragment holds two
    // distinct DialogueMap instances.
    AddLoadRouteFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    AddLoadRouteFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    // The pickup and dropoff adapters are separate objects built from the same module context.
    AddLoadRouteFragment_MembersInjector.injectPickupAdapter(instance, pickupAdapter());
    AddLoadRouteFragment_MembersInjector.injectDropoffAdapter(instance, dropoffAdapter());
    // The Printer is built last and gets its own LocalPreference lookup from the parent component.
    AddLoadRouteFragment_MembersInjector.injectPrinter(instance, printer());
    return instance;
  }
}
