/*
 * Builds the object graph for the add-vehicle screen and fills an AddVehicleFragment's injected
 * fields with it. A caller creates the component through Builder, which demands both an
 * AddVehicleModule and an LmsComponent. inject then walks from the parent's Retrofit and local
 * preference through three API services and three repositories to the add-vehicle use case and the
 * presenter. It also builds eight dialogues, each holding its own list adapter. Nothing is cached:
 * every private provider method builds new objects on every call, so each inject call produces a
 * fresh presenter, use case and set of dialogues.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.CountryAdapter;
import com.fenlero.lms.views.adapters.CountryLicenseAdapter;
import com.fenlero.lms.views.adapters.DriverAdapter;
import com.fenlero.lms.views.adapters.EstimatedAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.TypeAdapter;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueBrand_Factory;
import com.fenlero.lms.views.dialogues.DialogueBrand_MembersInjector;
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
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.dialogues.DialogueType_Factory;
import com.fenlero.lms.views.dialogues.DialogueType_MembersInjector;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only the module and the parent component; every other object is created on demand from
 * these two inputs.
 */
public final class DaggerAddVehicleComponent implements AddVehicleComponent {
  private final AddVehicleModule addVehicleModule;

  private final LmsComponent lmsComponent;

  private final DaggerAddVehicleComponent addVehicleComponent = this;

  /**
   * Reached only through Builder.build, which has already checked that both arguments are
   * non-null.
   */
  private DaggerAddVehicleComponent(AddVehicleModule addVehicleModuleParam,
      LmsComponent lmsComponentParam) {
    this.addVehicleModule = addVehicleModuleParam;
    this.lmsComponent = lmsComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the parent component for its Retrofit instance on each call. checkNotNullFromComponent
   * throws a NullPointerException if the parent returns null, so a misconfigured LmsComponent
   * fails here rather than inside the module.
   */
  private VehiclesApiService vehiclesApiService() {
    return AddVehicleModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(addVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Builds a new VehiclesApiService for every repository it creates and pairs it with the parent's
   * local preference store.
   */
  private VehicleRepository vehicleRepository() {
    return AddVehicleModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(addVehicleModule, vehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return AddVehicleModule_ProvideLookupApiServiceFactory.provideLookupApiService(addVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the vehicle and driver repositories, the lookup repository takes only its API service
   * and no local preference.
   */
  private LookupRepository lookupRepository() {
    return AddVehicleModule_ProvideLookupRepositoryFactory.provideLookupRepository(addVehicleModule, lookupApiService());
  }

  private DriverApiService driverApiService() {
    return AddVehicleModule_ProvideDriverApiServiceFactory.provideDriverApiService(addVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private DriversRepository driversRepository() {
    return AddVehicleModule_ProvideDriverRepositoryFactory.provideDriverRepository(addVehicleModule, driverApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Each call constructs three new repositories backed by three new API services, which means
   * three separate provideRetrofit calls on the parent.
   */
  private AddVehicleByUserUseCase addVehicleByUserUseCase() {
    return AddVehicleModule_ProvideVehicleUseCaseFactory.provideVehicleUseCase(addVehicleModule, vehicleRepository(), lookupRepository(), driversRepository());
  }

  /**
   * The presenter receives the local preference directly, as well as indirectly through the
   * repositories inside the use case.
   */
  private AddVehiclePresenter addVehiclePresenter() {
    return AddVehicleModule_ProvideAddVehiclePresenterFactory.provideAddVehiclePresenter(addVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), addVehicleByUserUseCase());
  }

  /**
   * Each adapter is constructed with the module's context, and the same context-based pattern
   * repeats for all eight adapter and dialogue pairs below.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  /**
   * Creates the dialogue with the module's context and only then sets its adapter field, so the
   * dialogue's constructor runs before its adapter is present.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  /**
   * The license-country dialogue receives a CountryLicenseAdapter through an injector method named
   * injectCountryAdapter, so its adapter type differs from the one DialogueCountry gets.
   */
  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(AddVehicleModule_ProvideContextFactory.provideContext(addVehicleModule)));
  }

  /**
   * Each call rebuilds and overwrites all nine injected fields of the fragment, so injecting the
   * same fragment twice replaces its presenter and dialogues with new instances.
   */
  @Override
  public void inject(AddVehicleFragment addVehicleFragment) {
    injectAddVehicleFragment(addVehicleFragment);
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
   * Sets the presenter through the base-fragment injector and the eight dialogues through the
   * fragment's own injector. Each dialogue arrives with its adapter already set by the matching
   * inject method above.
   */
  private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, addVehiclePresenter());
    AddVehicleFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    AddVehicleFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    AddVehicleFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    AddVehicleFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    AddVehicleFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AddVehicleFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AddVehicleFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    AddVehicleFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters reject null at once with a
   * NullPointerException, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AddVehicleModule addVehicleModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder addVehicleModule(AddVehicleModule addVehicleModule) {
      this.addVehicleModule = Preconditions.checkNotNull(addVehicleModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called;
     * for example, building with only lmsComponent set reports AddVehicleModule.
     */
    public AddVehicleComponent build() {
      Preconditions.checkBuilderRequirement(addVehicleModule, AddVehicleModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAddVehicleComponent(addVehicleModule, lmsComponent);
    }
  }
}
