/*
 * Builds the object graph for the vehicle-editing screen and fills an EditVehicleFragment with it.
 * The builder takes an EditVehicleModule and an LmsComponent. The LmsComponent supplies the
 * Retrofit instance and the local preference store, and the module's factory methods turn them
 * into API services, repositories, two use cases and the presenter. inject gives the fragment that
 * presenter and eight selection dialogues, each made from the module's context and holding its own
 * list adapter. Nothing is cached: every private provider method builds a new object, and all of
 * its dependencies, on each call.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesByVehicledUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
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
 * Holds only the two inputs given to the builder; every other object is built on demand by the
 * private methods below and is not kept.
 */
public final class DaggerEditVehicleComponent implements EditVehicleComponent {
  private final LmsComponent lmsComponent;

  private final EditVehicleModule editVehicleModule;

  private final DaggerEditVehicleComponent editVehicleComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerEditVehicleComponent(EditVehicleModule editVehicleModuleParam, LmsComponent lmsComponentParam) {

    this.editVehicleModule = editVehicleModuleParam;
    this.lmsComponent = lmsComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchVehiclesApiService searchVehiclesApiService() {
    // checkNotNullFromComponent throws a NullPointerException if the parent component returns a
    // null Retrofit, so a bad parent fails here rather than later inside the module's factory.
    return EditVehicleModule_ProvideSearchVehicleApiServiceFactory.provideSearchVehicleApiService(editVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchVehiclesRepository searchVehiclesRepository() {
    // Each call makes a new search API service through searchVehiclesApiService, so two
    // repositories built this way never share one.
    return EditVehicleModule_ProvideVehicleSearchRepositoryFactory.provideVehicleSearchRepository(editVehicleModule, searchVehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchVehiclesByVehicledUseCase searchVehiclesByVehicledUseCase() {
    return new SearchVehiclesByVehicledUseCase(searchVehiclesRepository());
  }

  private VehiclesApiService vehiclesApiService() {
    return EditVehicleModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(editVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private VehicleRepository vehicleRepository() {
    // Same pattern as the search repository: a new API service plus the parent's local preference
    // store, which is also checked for null.
    return EditVehicleModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(editVehicleModule, vehiclesApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return EditVehicleModule_ProvideLookupApiServiceFactory.provideLookupApiService(editVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    // The only repository here that is built without the local preference store; it depends on its
    // API service alone.
    return EditVehicleModule_ProvideLookupRepositoryFactory.provideLookupRepository(editVehicleModule, lookupApiService());
  }

  private DriverApiService driverApiService() {
    return EditVehicleModule_ProvideDriverApiServiceFactory.provideDriverApiService(editVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private DriversRepository driversRepository() {
    return EditVehicleModule_ProvideDriverRepositoryFactory.provideDriverRepository(editVehicleModule, driverApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private EditVehicleByUserUseCase editVehicleByUserUseCase() {
    // The use case takes three repositories, each built with its own API service. One inject
    // therefore calls provideRetrofit four times: for the search, vehicle, lookup and driver
    // services.
    return EditVehicleModule_ProvideVehicleUseCaseFactory.provideVehicleUseCase(editVehicleModule, vehicleRepository(), lookupRepository(), driversRepository());
  }

  private EditVehiclePresenter editVehiclePresenter() {
    // The preference store is requested here directly and again by the search, vehicle and driver
    // repositories, so building one presenter calls provideLocalPreference four times.
    return EditVehicleModule_ProvideAddVehiclePresenterFactory.provideAddVehiclePresenter(editVehicleModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchVehiclesByVehicledUseCase(), editVehicleByUserUseCase());
  }

  private BrandAdapter brandAdapter() {
    // Adapters are created with new, given the module's context, rather than through a module
    // factory.
    return new BrandAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueBrand dialogueBrand() {
    // The dialogue is created by its factory and then has its adapter set by injectDialogueBrand.
    // provideContext is therefore called twice per dialogue: once for the dialogue and once for
    // its adapter.
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    // This dialogue receives a CountryLicenseAdapter, not the CountryAdapter that DialogueCountry
    // gets, even though its injector method is also named injectCountryAdapter.
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(EditVehicleModule_ProvideContextFactory.provideContext(editVehicleModule)));
  }

  /**
   * The single entry point for callers; all work is delegated to injectEditVehicleFragment.
   */
  @Override
  public void inject(EditVehicleFragment fragment) {
    injectEditVehicleFragment(fragment);
  }

  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    // Each dialogue gets a newly built adapter, so no two dialogues share adapter state.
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
   * Sets the presenter first, through the base fragment's injector, then the eight dialogues.
   * Because nothing is cached, calling inject twice on the same fragment replaces every one of
   * these with new objects.
   */
  private EditVehicleFragment injectEditVehicleFragment(EditVehicleFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, editVehiclePresenter());
    EditVehicleFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    EditVehicleFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    EditVehicleFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    EditVehicleFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    EditVehicleFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    EditVehicleFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    EditVehicleFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    EditVehicleFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    return instance;
  }

  /**
   * Both setters must be called before build; each returns the builder so the calls can be chained
   * in either order.
   */
  public static final class Builder {
    private EditVehicleModule editVehicleModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder editVehicleModule(EditVehicleModule module) {
      // checkNotNull throws a NullPointerException at once for a null module, so the error shows
      // up at this call rather than in build.
      this.editVehicleModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder lmsComponent(LmsComponent component) {
      this.lmsComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if a setter
     * was never called. For example, builder().lmsComponent(c).build() fails, naming
     * EditVehicleModule.
     */
    public EditVehicleComponent build() {
      Preconditions.checkBuilderRequirement(editVehicleModule, EditVehicleModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerEditVehicleComponent(editVehicleModule, lmsComponent);
    }
  }
}
