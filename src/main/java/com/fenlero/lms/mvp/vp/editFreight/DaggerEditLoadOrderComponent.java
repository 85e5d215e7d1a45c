/*
 * Builds the object graph for EditLoadOrderFragment: its presenter, the use cases and repositories
 * behind that presenter, and a set of dialogues that each hold their own list adapter. Every
 * private getter constructs a new object on each call, handing its dependencies to an
 * EditLoadOrderModule factory method or a constructor. Nothing is cached, so each inject call
 * yields a wholly new graph. Retrofit and local preference are fetched from LmsComponent at each
 * use, while contexts and service bindings come from the module stored at construction. Callers
 * must set both parts on Builder, call build, then call inject.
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

public final class DaggerEditLoadOrderComponent implements EditLoadOrderComponent {
  /**
   * Each getter asks this component again for Retrofit or local preference instead of holding
   * them. checkNotNullFromComponent turns a null answer into a NullPointerException at injection
   * time.
   */
  private final LmsComponent lmsComponent;

  private final DaggerEditLoadOrderComponent editLoadOrderComponent = this;

  /**
   * Set once by initialize during construction and read by every getter afterward. It cannot be
   * null here because Builder rejects a null or absent module.
   */
  private EditLoadOrderModule editLoadOrderModule;

  /**
   * Private so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerEditLoadOrderComponent(EditLoadOrderModule editLoadOrderModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    initialize(editLoadOrderModuleParam, lmsComponentParam);

  }

  /**
   * Start here; the returned builder must receive both the module and the component before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * This search service and the FreightsApiService below come from separate module methods fed by
   * the same Retrofit source. Each call makes a fresh object.
   */
  private SearchFreightsApiService getSearchFreightsApiService() {
    return EditLoadOrderModule_ProvideFreightsApiServiceFactory.provideFreightsApiService(editLoadOrderModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * The search repository wraps a freshly made search service plus the local preference.
   * getSearchFreightsByFreightdUseCase in turn wraps this repository.
   */
  private SearchFreightsRepository getSearchFreightsRepository() {
    return EditLoadOrderModule_ProvideSearchFreightRepositoryFactory.provideSearchFreightRepository(editLoadOrderModule, getSearchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * The search-by-id use case needs only the search repository, which brings with it one search
   * service and one local preference lookup.
   */
  private SearchFreightsByFreightdUseCase getSearchFreightsByFreightdUseCase() {
    return EditLoadOrderModule_ProvideFreightByIdUseCaseFactory.provideFreightByIdUseCase(editLoadOrderModule, getSearchFreightsRepository());
  }

  private FreightsApiService getFreightsApiService() {
    return EditLoadOrderModule_ProvideFreightApiServiceFactory.provideFreightApiService(editLoadOrderModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Takes the same local preference as the search repository but its own new FreightsApiService
   * instance.
   */
  private FreightRepository getFreightRepository() {
    return EditLoadOrderModule_ProvideFreightRepositoryFactory.provideFreightRepository(editLoadOrderModule, getFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService getLookupApiService() {
    return EditLoadOrderModule_ProvideLookupApiServiceFactory.provideLookupApiService(editLoadOrderModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the two freight repositories, the lookup repository is given only its API service, with
   * no local preference.
   */
  private LookupRepository getLookupRepository() {
    return EditLoadOrderModule_ProvideLookupRepositoryFactory.provideLookupRepository(editLoadOrderModule, getLookupApiService());
  }

  /**
   * The edit use case combines one new freight repository and one new lookup repository. A single
   * call therefore builds two API services and two repositories behind it.
   */
  private EditFreightByUserUseCase getEditFreightByUserUseCase() {
    return EditLoadOrderModule_ProvideFreightUseCaseFactory.provideFreightUseCase(editLoadOrderModule, getFreightRepository(), getLookupRepository());
  }

  /**
   * The presenter is built in two phases. The constructor receives the local preference and both
   * use cases, then injectEditLoadOrderPresenter sets its Retrofit field, so that field is still
   * unset while the constructor runs. Each call rebuilds the whole use-case chain and asks for
   * Retrofit four times in all: once for each of the three services and once for the field.
   */
  private EditLoadOrderPresenter getEditLoadOrderPresenter() {
    return injectEditLoadOrderPresenter(EditLoadOrderPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), getSearchFreightsByFreightdUseCase(), getEditFreightByUserUseCase()));
  }

  /**
   * Only stores the module; the constructor has already assigned lmsComponent before calling this.
   */
  private void initialize(final EditLoadOrderModule editLoadOrderModuleParam,
      final LmsComponent lmsComponentParam) {

    this.editLoadOrderModule = editLoadOrderModuleParam;

  }

  /**
   * The adapters and dialogues below all receive whatever EditLoadOrderModule.provideContext
   * returns. Each adapter is a new instance made for one dialogue and is not shared with any
   * other.
   */
  private BrandAdapter getBrandAdapter() {
    return new BrandAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  /**
   * Each dialogue getter constructs through its factory and then field-injects a newly built
   * adapter via the matching inject method, so every dialogue owns a distinct adapter.
   */
  private DialogueBrand getDialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private ModelAdapter getModelAdapter() {
    return new ModelAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueModel getDialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private CountryAdapter getCountryAdapter() {
    return new CountryAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueCountry getDialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private CountryLicenseAdapter getCountryLicenseAdapter() {
    return new CountryLicenseAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  /**
   * The license-country dialogue gets a CountryLicenseAdapter, not the CountryAdapter used by
   * DialogueCountry, although it is set through a method named injectCountryAdapter.
   */
  private DialogueLicenseCountry getDialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private TypeAdapter getTypeAdapter() {
    return new TypeAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueType getDialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private FeatureAdapter getFeatureAdapter() {
    return new FeatureAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueFeature getDialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private EstimatedAdapter getEstimatedAdapter() {
    return new EstimatedAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueEstimatedTime getDialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private DriverAdapter getDriverAdapter() {
    return new DriverAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueDrivers getDialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private CityAdapter getCityAdapter() {
    return new CityAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueCity getDialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private TemplateAdapter getTemplateAdapter() {
    return new TemplateAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueTemplate getDialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  private TruckAdapter getTruckAdapter() {
    return new TruckAdapter(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  private DialogueTruck getDialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule)));
  }

  /**
   * DialogueMap is built directly from the context and receives no field injection. Each call
   * yields a separate object.
   */
  private DialogueMap getDialogueMap() {
    return new DialogueMap(EditLoadOrderModule_ProvideContextFactory.provideContext(editLoadOrderModule));
  }

  /**
   * The only entry point. It fills every injected field of the given fragment and builds a fresh
   * graph for each call.
   */
  @Override
  public void inject(EditLoadOrderFragment editLoadOrderFragment) {
    injectEditLoadOrderFragment(editLoadOrderFragment);
  }

  /**
   * Sets the presenter's Retrofit field after construction; a null from LmsComponent fails here
   * with a NullPointerException.
   */
  private EditLoadOrderPresenter injectEditLoadOrderPresenter(EditLoadOrderPresenter instance) {
    EditLoadOrderPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    DialogueBrand_MembersInjector.injectBrandAdapter(instance, getBrandAdapter());
    return instance;
  }

  private DialogueModel injectDialogueModel(DialogueModel instance) {
    DialogueModel_MembersInjector.injectModelAdapter(instance, getModelAdapter());
    return instance;
  }

  private DialogueCountry injectDialogueCountry(DialogueCountry instance) {
    DialogueCountry_MembersInjector.injectCountryAdapter(instance, getCountryAdapter());
    return instance;
  }

  private DialogueLicenseCountry injectDialogueLicenseCountry(DialogueLicenseCountry instance) {
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, getCountryLicenseAdapter());
    return instance;
  }

  private DialogueType injectDialogueType(DialogueType instance) {
    DialogueType_MembersInjector.injectTypeAdapter(instance, getTypeAdapter());
    return instance;
  }

  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, getFeatureAdapter());
    return instance;
  }

  private DialogueEstimatedTime injectDialogueEstimatedTime(DialogueEstimatedTime instance) {
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, getEstimatedAdapter());
    return instance;
  }

  private DialogueDrivers injectDialogueDrivers(DialogueDrivers instance) {
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, getDriverAdapter());
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, getCityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, getTemplateAdapter());
    return instance;
  }

  /**
   * The truck dialogue receives a TruckAdapter through the method named injectTypeAdapter.
   */
  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, getTruckAdapter());
    return instance;
  }

  /**
   * The presenter and its use-case chain are built before any dialogue. The dialogue getters never
   * touch LmsComponent, so if that component returns null, injection stops at the presenter step
   * before any field on the fragment is set.
   */
  private EditLoadOrderFragment injectEditLoadOrderFragment(EditLoadOrderFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector rather than through the fragment's
    // own injector, unlike every dialogue below.
    BaseFragment_MembersInjector.injectPresenter(instance, getEditLoadOrderPresenter());
    EditLoadOrderFragment_MembersInjector.injectDialogueBrand(instance, getDialogueBrand());
    EditLoadOrderFragment_MembersInjector.injectDialogueModel(instance, getDialogueModel());
    EditLoadOrderFragment_MembersInjector.injectDialogueCountry(instance, getDialogueCountry());
    EditLoadOrderFragment_MembersInjector.injectDialogueLicenseCountry(instance, getDialogueLicenseCountry());
    EditLoadOrderFragment_MembersInjector.injectDialogueType(instance, getDialogueType());
    EditLoadOrderFragment_MembersInjector.injectDialogueFeature(instance, getDialogueFeature());
    EditLoadOrderFragment_MembersInjector.injectDialogueEstimatedTime(instance, getDialogueEstimatedTime());
    EditLoadOrderFragment_MembersInjector.injectDialogueDrivers(instance, getDialogueDrivers());
    // DialogueCity is stored through the method named injectDialogueCities.
    EditLoadOrderFragment_MembersInjector.injectDialogueCities(instance, getDialogueCity());
    EditLoadOrderFragment_MembersInjector.injectDialogueTemplate(instance, getDialogueTemplate());
    EditLoadOrderFragment_MembersInjector.injectDialogueTruck(instance, getDialogueTruck());
    // Pickup and destination come from two separate getDialogueMap calls, so the two fields always
    // hold different DialogueMap objects.
    EditLoadOrderFragment_MembersInjector.injectDialogueMapPickup(instance, getDialogueMap());
    EditLoadOrderFragment_MembersInjector.injectDialogueMapDest(instance, getDialogueMap());
    return instance;
  }

  /**
   * Collects the two required parts. Each setter rejects null at once through checkNotNull, and
   * build rejects any part that was never set.
   */
  public static final class Builder {
    private EditLoadOrderModule editLoadOrderModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder editLoadOrderModule(EditLoadOrderModule editLoadOrderModule) {
      this.editLoadOrderModule = Preconditions.checkNotNull(editLoadOrderModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Example: builder().lmsComponent(c).build() without editLoadOrderModule fails at the first
     * check with an IllegalStateException naming EditLoadOrderModule, before anything is
     * constructed.
     */
    public EditLoadOrderComponent build() {
      Preconditions.checkBuilderRequirement(editLoadOrderModule, EditLoadOrderModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerEditLoadOrderComponent(editLoadOrderModule, lmsComponent);
    }
  }

}
