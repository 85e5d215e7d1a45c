/*
 * Wires the add-manual-offer screen's fragment with a presenter and a set of selection dialogues.
 * The Retrofit client and the local preference store come from an outer LmsComponent, and every
 * other dependency comes from an AddManualOfferModule. A Builder collects both sources, and build
 * fails unless both were set. Each inject call builds a fresh object graph: the presenter sits on
 * a use case that combines a manual offer repository and a lookup repository, each over its own
 * API service made from the shared Retrofit client. Every dialogue is created from the module's
 * context and given its own new list adapter before it is set on the fragment.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;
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
 * The private provider methods below call a module factory or a constructor each time they run and
 * store nothing. Repeated calls therefore return separate objects, unless the module itself
 * returns the same instance.
 */
public final class DaggerAddManualOfferComponent implements AddManualOfferComponent {
  /**
   * Outer component that supplies the Retrofit client and the local preference store. Those
   * getters are read again on every provider call, and checkNotNullFromComponent throws a
   * NullPointerException at that point if either returns null.
   */
  private final LmsComponent lmsComponent;

  /**
   * Supplies the context and the provide methods. It is passed as the first argument to every
   * static module factory call below.
   */
  private final AddManualOfferModule addManualOfferModule;

  private final DaggerAddManualOfferComponent addManualOfferComponent = this;

  /**
   * Private, so it is reached only through Builder.build, which has already rejected a missing
   * module or outer component.
   */
  private DaggerAddManualOfferComponent(AddManualOfferModule addManualOfferModuleParam,
      LmsComponent lmsComponentParam) {
    this.addManualOfferModule = addManualOfferModuleParam;
    this.lmsComponent = lmsComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the manual-offer API service from the outer Retrofit client. A null client is caught
   * here, before the module sees it.
   */
  private ManualOfferApiService manualOfferApiService() {
    return AddManualOfferModule_ProvideManualApiServiceFactory.provideManualApiService(addManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Combines a fresh manual-offer API service with the local preference store. Each call creates a
   * new API service as well as a new repository.
   */
  private ManualOfferRepository manualOfferRepository() {
    return AddManualOfferModule_ProvideFreightRepositoryFactory.provideFreightRepository(addManualOfferModule, manualOfferApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Second API service built from the same Retrofit client, used only for lookup data.
   */
  private LookupApiService lookupApiService() {
    return AddManualOfferModule_ProvideLookupApiServiceFactory.provideLookupApiService(addManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return AddManualOfferModule_ProvideLookupRepositoryFactory.provideLookupRepository(addManualOfferModule, lookupApiService());
  }

  /**
   * The use case depends on both repositories. A single inject call therefore creates two API
   * services, two repositories and one use case, all just for the presenter.
   */
  private AddManualOfferByUserUseCase addManualOfferByUserUseCase() {
    return AddManualOfferModule_ProvideManualUseCaseFactory.provideManualUseCase(addManualOfferModule, manualOfferRepository(), lookupRepository());
  }

  /**
   * The presenter gets the local preference store directly and also indirectly through the
   * repository. provideLocalPreference is therefore read twice per inject, and each read is
   * null-checked on its own.
   */
  private AddManualOfferPresenter addManualOfferPresenter() {
    return AddManualOfferModule_ProvideAddManualPresenterFactory.provideAddManualPresenter(addManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), addManualOfferByUserUseCase());
  }

  /**
   * Each adapter is constructed from the module's context and handed to one dialogue. Adapters are
   * never shared between dialogues or between inject calls.
   */
  private BrandAdapter brandAdapter() {
    return new BrandAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  /**
   * The dialogue is constructed first and only then receives its adapter through member injection.
   * Code running inside the dialogue constructor cannot yet see the adapter.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private ModelAdapter modelAdapter() {
    return new ModelAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private CountryAdapter countryAdapter() {
    return new CountryAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  /**
   * The license-country dialogue gets its own CountryLicenseAdapter, a different type from the
   * CountryAdapter given to the country dialogue.
   */
  private CountryLicenseAdapter countryLicenseAdapter() {
    return new CountryLicenseAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private EstimatedAdapter estimatedAdapter() {
    return new EstimatedAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private DriverAdapter driverAdapter() {
    return new DriverAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private TemplateAdapter templateAdapter() {
    return new TemplateAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule)));
  }

  /**
   * The map dialogue takes only the context and receives no adapter or other members afterwards.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(AddManualOfferModule_ProvideContextFactory.provideContext(addManualOfferModule));
  }

  /**
   * Entry point the fragment uses. Everything reachable from here is built during this single
   * call.
   */
  @Override
  public void inject(AddManualOfferFragment addManualOfferFragment) {
    injectAddManualOfferFragment(addManualOfferFragment);
  }

  /**
   * Sets the adapter on an already constructed dialogue and returns the same instance, so it can
   * be chained after the factory call.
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

  private DialogueLicenseCountry injectDialogueLicenseCountry(
      DialogueLicenseCountry instance) {
    // The adapter slot named for countries receives the license-country adapter here.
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
    // The truck dialogue's adapter slot is filled with a TruckAdapter through the injector method
    // named for a type adapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The presenter is set first, through the base fragment's injector. The dialogues follow, each
   * fully built with its adapter before it is assigned. If the fragment is injected a second time,
   * every field is replaced with new instances.
   */
  private AddManualOfferFragment injectAddManualOfferFragment(AddManualOfferFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, addManualOfferPresenter());
    AddManualOfferFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    AddManualOfferFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    AddManualOfferFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    AddManualOfferFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    AddManualOfferFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AddManualOfferFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AddManualOfferFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    AddManualOfferFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    AddManualOfferFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    AddManualOfferFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    AddManualOfferFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // dialogueMap is called twice, once for pickup and once for destination. The two fields
    // therefore hold separate DialogueMap objects rather than one shared dialogue.
    AddManualOfferFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    AddManualOfferFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and may be called again
   * to replace a value.
   */
  public static final class Builder {
    private AddManualOfferModule addManualOfferModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder addManualOfferModule(AddManualOfferModule addManualOfferModule) {
      // A null argument fails immediately with a NullPointerException, so an unset field can only
      // mean the setter was never called.
      this.addManualOfferModule = Preconditions.checkNotNull(addManualOfferModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing class if either setter was skipped.
     * Each successful call returns a new component built over the same module and outer component.
     */
    public AddManualOfferComponent build() {
      Preconditions.checkBuilderRequirement(addManualOfferModule, AddManualOfferModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAddManualOfferComponent(addManualOfferModule, lmsComponent);
    }
  }
}
