/*
 * Wires the edit-manual-offer screen: the Builder takes a module and a parent LmsComponent, and
 * inject then sets a presenter and a set of picker dialogs on an EditManualOfferFragment. Retrofit
 * and the local preference come from the parent, while the module supplies the context and several
 * providers. No field caches anything: each private get method builds a new object on every call,
 * so each inject call gets a new presenter chain (API service, then repository, then use case,
 * then presenter) and new dialogs. Each dialog gets its own new adapter before it is returned.
 * Both Builder inputs must be set before build.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.ManualOfferApiService;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOfferByOfferIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditManualOfferByUserUseCase;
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

public final class DaggerEditManualOfferComponent implements EditManualOfferComponent {
  /**
   * Parent graph that supplies Retrofit and the local preference. Each of its provide calls goes
   * through checkNotNullFromComponent, which throws a NullPointerException if the parent returns
   * null, so a missing parent binding fails at injection time rather than later inside a
   * repository.
   */
  private final LmsComponent lmsComponent;
  /**
   * Every module factory call below passes this same instance, so all provider methods, including
   * the context provider used by every adapter and dialog, run against one module object.
   */
  private final EditManualOfferModule editManualOfferModule;
  private final DaggerEditManualOfferComponent editManualOfferComponent = this;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a null module or
   * parent.
   */
  private DaggerEditManualOfferComponent(
      EditManualOfferModule editManualOfferModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.editManualOfferModule = editManualOfferModuleParam;
  }

  /**
   * Entry point; callers chain editManualOfferModule and lmsComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the parent for Retrofit again on each call and passes it to the module, so every
   * presenter build gets its own search API service.
   */
  private SearchManualOffersApiService getSearchManualOffersApiService() {
    return EditManualOfferModule_ProvideSearchManualApiServiceFactory.provideSearchManualApiService(editManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * The search repository needs both the search API service and the local preference; both are
   * fetched anew here.
   */
  private SearchManualOffersRepository getSearchManualOffersRepository() {
    return EditManualOfferModule_ProvideManualSearchRepositoryFactory.provideManualSearchRepository(editManualOfferModule, getSearchManualOffersApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * The use case is built with a plain constructor, so no module method is involved in this step.
   */
  private SearchManualOfferByOfferIdUseCase getSearchManualOfferByOfferIdUseCase() {
    return new SearchManualOfferByOfferIdUseCase(getSearchManualOffersRepository());
  }

  private ManualOfferApiService getManualOfferApiService() {
    return EditManualOfferModule_ProvideManualApiServiceFactory.provideManualApiService(editManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * The module's freight-repository provider is what supplies the ManualOfferRepository. It
   * combines the manual offer API service with the local preference.
   */
  private ManualOfferRepository getManualOfferRepository() {
    return EditManualOfferModule_ProvideFreightRepositoryFactory.provideFreightRepository(editManualOfferModule, getManualOfferApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService getLookupApiService() {
    return EditManualOfferModule_ProvideLookupApiServiceFactory.provideLookupApiService(editManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Unlike the two other repositories, the lookup repository is given only its API service and no
   * local preference.
   */
  private LookupRepository getLookupRepository() {
    return EditManualOfferModule_ProvideLookupRepositoryFactory.provideLookupRepository(editManualOfferModule, getLookupApiService());
  }

  /**
   * The edit use case needs two repositories, so one call here builds two API services and two
   * repositories.
   */
  private EditManualOfferByUserUseCase getEditManualOfferByUserUseCase() {
    return new EditManualOfferByUserUseCase(getManualOfferRepository(), getLookupRepository());
  }

  /**
   * Java evaluates the arguments left to right: local preference first, then the search use case,
   * then the edit use case. Traced through, one presenter build calls provideLocalPreference three
   * times (here, the search repository and the manual offer repository) and provideRetrofit three
   * times (search, manual offer and lookup services).
   */
  private EditManualOfferPresenter getEditManualOfferPresenter() {
    return EditManualOfferModule_ProvideAddManualPresenterFactory.provideAddManualPresenter(editManualOfferModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), getSearchManualOfferByOfferIdUseCase(), getEditManualOfferByUserUseCase());
  }

  /**
   * Adapters take only the module's context. Each get call creates a new adapter, so no two
   * dialogs share one.
   */
  private BrandAdapter getBrandAdapter() {
    return new BrandAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  /**
   * Each dialog follows two steps: its factory constructs it with the module's context, then the
   * matching inject method sets its adapter field. Skipping the second step would leave the dialog
   * without an adapter.
   */
  private DialogueBrand getDialogueBrand() {
    return injectDialogueBrand(DialogueBrand_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private ModelAdapter getModelAdapter() {
    return new ModelAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueModel getDialogueModel() {
    return injectDialogueModel(DialogueModel_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private CountryAdapter getCountryAdapter() {
    return new CountryAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueCountry getDialogueCountry() {
    return injectDialogueCountry(DialogueCountry_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  /**
   * The license dialog uses this adapter type, not CountryAdapter, even though the two dialogs
   * list similar data.
   */
  private CountryLicenseAdapter getCountryLicenseAdapter() {
    return new CountryLicenseAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  /**
   * DialogueLicenseCountry_MembersInjector names its setter injectCountryAdapter, but the value it
   * receives is the CountryLicenseAdapter from the method above.
   */
  private DialogueLicenseCountry getDialogueLicenseCountry() {
    return injectDialogueLicenseCountry(DialogueLicenseCountry_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private TypeAdapter getTypeAdapter() {
    return new TypeAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueType getDialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private FeatureAdapter getFeatureAdapter() {
    return new FeatureAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueFeature getDialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private EstimatedAdapter getEstimatedAdapter() {
    return new EstimatedAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueEstimatedTime getDialogueEstimatedTime() {
    return injectDialogueEstimatedTime(DialogueEstimatedTime_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private DriverAdapter getDriverAdapter() {
    return new DriverAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueDrivers getDialogueDrivers() {
    return injectDialogueDrivers(DialogueDrivers_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private CityAdapter getCityAdapter() {
    return new CityAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueCity getDialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private TemplateAdapter getTemplateAdapter() {
    return new TemplateAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  private DialogueTemplate getDialogueTemplate() {
    return injectDialogueTemplate(DialogueTemplate_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  private TruckAdapter getTruckAdapter() {
    return new TruckAdapter(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  /**
   * The truck dialog's adapter is set through a method named injectTypeAdapter, but it receives a
   * TruckAdapter, not the TypeAdapter used by DialogueType.
   */
  private DialogueTruck getDialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule)));
  }

  /**
   * DialogueMap is built directly with new and gets no member injection, so the context is its
   * only dependency here.
   */
  private DialogueMap getDialogueMap() {
    return new DialogueMap(EditManualOfferModule_ProvideContextFactory.provideContext(editManualOfferModule));
  }

  /**
   * Single public injection point; all wiring for the fragment happens inside
   * injectEditManualOfferFragment.
   */
  @Override
  public void inject(EditManualOfferFragment fragment) {
    injectEditManualOfferFragment(fragment);
  }

  /**
   * Each inject helper sets one field and returns the same instance, so the matching get method
   * can wrap construction and injection in one expression.
   */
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

  /**
   * The setter name is used exactly as DialogueCity_MembersInjector declares it; the adapter
   * passed in is a new CityAdapter.
   */
  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, getCityAdapter());
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, getTemplateAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, getTruckAdapter());
    return instance;
  }

  /**
   * Sets fourteen members in a fixed order: the presenter first, then thirteen dialogs. Every
   * getter builds new objects, so calling inject twice on the same fragment replaces all of them
   * with new ones.
   */
  private EditManualOfferFragment injectEditManualOfferFragment(EditManualOfferFragment instance) {
    // The presenter field belongs to the fragment's base class, which is why its setter comes from
    // BaseFragment_MembersInjector rather than the fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, getEditManualOfferPresenter());
    EditManualOfferFragment_MembersInjector.injectDialogueBrand(instance, getDialogueBrand());
    EditManualOfferFragment_MembersInjector.injectDialogueModel(instance, getDialogueModel());
    EditManualOfferFragment_MembersInjector.injectDialogueCountry(instance, getDialogueCountry());
    EditManualOfferFragment_MembersInjector.injectDialogueLicenseCountry(instance, getDialogueLicenseCountry());
    EditManualOfferFragment_MembersInjector.injectDialogueType(instance, getDialogueType());
    EditManualOfferFragment_MembersInjector.injectDialogueFeature(instance, getDialogueFeature());
    EditManualOfferFragment_MembersInjector.injectDialogueEstimatedTime(instance, getDialogueEstimatedTime());
    EditManualOfferFragment_MembersInjector.injectDialogueDrivers(instance, getDialogueDrivers());
    // The fragment's field is named for cities while the dialog type is DialogueCity; the value is
    // a single new DialogueCity.
    EditManualOfferFragment_MembersInjector.injectDialogueCities(instance, getDialogueCity());
    EditManualOfferFragment_MembersInjector.injectDialogueTemplate(instance, getDialogueTemplate());
    EditManualOfferFragment_MembersInjector.injectDialogueTruck(instance, getDialogueTruck());
    // getDialogueMap returns a new object on each call, so pickup and destination get two separate
    // DialogueMap instances, and state set on one does not appear in the other.
    EditManualOfferFragment_MembersInjector.injectDialogueMapPickup(instance, getDialogueMap());
    EditManualOfferFragment_MembersInjector.injectDialogueMapDest(instance, getDialogueMap());
    return instance;
  }

  /**
   * Holds the two required inputs until build. The setters can be called in any order, and a later
   * call replaces an earlier value.
   */
  public static final class Builder {
    private EditManualOfferModule editManualOfferModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder editManualOfferModule(EditManualOfferModule editManualOfferModule) {
      // checkNotNull throws a NullPointerException at once, so a null module is rejected here
      // rather than at build.
      this.editManualOfferModule = Preconditions.checkNotNull(editManualOfferModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      // The parent component gets the same immediate null check as the module.
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of any input never
     * set. The module is checked first, so if both are missing, the error names
     * EditManualOfferModule.
     */
    public EditManualOfferComponent build() {
      Preconditions.checkBuilderRequirement(editManualOfferModule, EditManualOfferModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      // The builder keeps its fields after build, so calling build again returns another component
      // that shares the same module and parent.
      return new DaggerEditManualOfferComponent(editManualOfferModule, lmsComponent);
    }
  }
}
