/*
 * Builds the objects for the freight-search screen and fills a SearchFreightFragment through
 * inject. The Builder needs a SearchFreightsModule and an LmsComponent: Retrofit and
 * LocalPreference come from the parent component, while Context, API services, repositories and
 * the use case come from module provider methods. Data flows from Retrofit to two API services,
 * then to their repositories, then to the search use case and the presenter. No private provision
 * method caches anything, so every call builds a new object graph. The fragment therefore gets its
 * own presenter and thirteen separate dialogue instances, each with its own adapter.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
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

public final class DaggerSearchFreightsComponent implements SearchFreightsComponent {
  /**
   * The parent component; its provideRetrofit and provideLocalPreference are called again at every
   * use, not once.
   */
  private final LmsComponent lmsComponent;

  /**
   * The module supplying Context, the API services, the repositories and the use case.
   */
  private final SearchFreightsModule searchFreightsModule;

  private final DaggerSearchFreightsComponent searchFreightsComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments for
   * null.
   */
  private DaggerSearchFreightsComponent(SearchFreightsModule searchFreightsModuleParam, LmsComponent lmsComponentParam) {
    this.searchFreightsComponent = this;
    this.lmsComponent = lmsComponentParam;
    this.searchFreightsModule = searchFreightsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if the parent component returns a null
   * Retrofit.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return SearchFreightsModule_ProvideFreightsApiServiceFactory.provideFreightsApiService(
        searchFreightsModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Each call builds a new API service and combines it with the parent's LocalPreference.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return SearchFreightsModule_ProvideVehicleRepositoryFactory.provideVehicleRepository(
        searchFreightsModule,
        searchFreightsApiService(),
        Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Uses the same parent Retrofit as the freight service but yields a separate service object.
   */
  private LookupApiService lookupApiService() {
    return SearchFreightsModule_ProvideLookupApiServiceFactory.provideLookupApiService(
        searchFreightsModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return SearchFreightsModule_ProvideLookupRepositoryFactory.provideLookupRepository(
        searchFreightsModule, lookupApiService());
  }

  /**
   * One call rebuilds the whole chain beneath it: two Retrofit lookups, two API services and two
   * repositories.
   */
  private SearchFreightUseCase searchFreightUseCase() {
    return SearchFreightsModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(
        searchFreightsModule,
        searchFreightsRepository(),
        lookupRepository());
  }

  /**
   * The presenter is constructed first and then gets Retrofit by member injection. That field is
   * therefore still unset while the constructor runs.
   */
  private SearchFreightsPresenter searchFreightsPresenter() {
    return injectSearchFreightsPresenter(
        SearchFreightsPresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()),
            searchFreightUseCase()));
  }

  /**
   * Every Dialogue* method follows this pattern: construct with the module's Context, then
   * member-inject a new adapter built on a Context from that same provider.
   */
  private DialogueBrand dialogueBrand() {
    return injectDialogueBrand(
        DialogueBrand_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueModel dialogueModel() {
    return injectDialogueModel(
        DialogueModel_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueCountry dialogueCountry() {
    return injectDialogueCountry(
        DialogueCountry_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueLicenseCountry dialogueLicenseCountry() {
    return injectDialogueLicenseCountry(
        DialogueLicenseCountry_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(
        DialogueType_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(
        DialogueFeature_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueEstimatedTime dialogueEstimatedTime() {
    return injectDialogueEstimatedTime(
        DialogueEstimatedTime_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueDrivers dialogueDrivers() {
    return injectDialogueDrivers(
        DialogueDrivers_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(
        DialogueCity_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueTemplate dialogueTemplate() {
    return injectDialogueTemplate(
        DialogueTemplate_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(
        DialogueTruck_Factory.newInstance(
            SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
  }

  /**
   * DialogueMap is constructed directly with the Context and receives no member injection.
   */
  private DialogueMap dialogueMap() {
    return new DialogueMap(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule));
  }

  /**
   * Retrofit is fetched from the parent and checked for null at the time of injection.
   */
  private SearchFreightsPresenter injectSearchFreightsPresenter(SearchFreightsPresenter instance) {
    SearchFreightsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueBrand injectDialogueBrand(DialogueBrand instance) {
    DialogueBrand_MembersInjector.injectBrandAdapter(instance, new BrandAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueModel injectDialogueModel(DialogueModel instance) {
    DialogueModel_MembersInjector.injectModelAdapter(instance, new ModelAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueCountry injectDialogueCountry(DialogueCountry instance) {
    DialogueCountry_MembersInjector.injectCountryAdapter(instance, new CountryAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueLicenseCountry injectDialogueLicenseCountry(DialogueLicenseCountry instance) {
    // The license-country dialogue receives a CountryLicenseAdapter, not the CountryAdapter the
    // country dialogue gets.
    DialogueLicenseCountry_MembersInjector.injectCountryAdapter(instance, new CountryLicenseAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueType injectDialogueType(DialogueType instance) {
    DialogueType_MembersInjector.injectTypeAdapter(instance, new TypeAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, new FeatureAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueEstimatedTime injectDialogueEstimatedTime(DialogueEstimatedTime instance) {
    DialogueEstimatedTime_MembersInjector.injectEstimatedAdapter(instance, new EstimatedAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueDrivers injectDialogueDrivers(DialogueDrivers instance) {
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, new DriverAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, new CityAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueTemplate injectDialogueTemplate(DialogueTemplate instance) {
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, new TemplateAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // The truck dialogue receives a TruckAdapter through the injector method named
    // injectTypeAdapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, new TruckAdapter(SearchFreightsModule_ProvideContextFactory.provideContext(searchFreightsModule)));
    return instance;
  }

  /**
   * The presenter is set through the BaseFragment injector before any dialogue. Each dialogue
   * field then gets a newly built instance, so no dialogue is shared between fields.
   */
  private SearchFreightFragment injectSearchFreightFragment(SearchFreightFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, searchFreightsPresenter());
    SearchFreightFragment_MembersInjector.injectDialogueBrand(instance, dialogueBrand());
    SearchFreightFragment_MembersInjector.injectDialogueModel(instance, dialogueModel());
    SearchFreightFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry());
    SearchFreightFragment_MembersInjector.injectDialogueLicenseCountry(instance, dialogueLicenseCountry());
    SearchFreightFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    SearchFreightFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    SearchFreightFragment_MembersInjector.injectDialogueEstimatedTime(instance, dialogueEstimatedTime());
    SearchFreightFragment_MembersInjector.injectDialogueDrivers(instance, dialogueDrivers());
    SearchFreightFragment_MembersInjector.injectDialogueCities(instance, dialogueCity());
    SearchFreightFragment_MembersInjector.injectDialogueTemplate(instance, dialogueTemplate());
    SearchFreightFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // dialogueMap() runs twice, so the pickup and destination map dialogues are two distinct
    // objects with independent state.
    SearchFreightFragment_MembersInjector.injectDialogueMapPickup(instance, dialogueMap());
    SearchFreightFragment_MembersInjector.injectDialogueMapDest(instance, dialogueMap());
    return instance;
  }

  /**
   * Calling inject again on the same fragment builds a complete new set of presenter and dialogues
   * and overwrites the earlier fields.
   */
  @Override
  public void inject(SearchFreightFragment fragment) {
    injectSearchFreightFragment(fragment);
  }

  /**
   * Collects the two required inputs. Setters reject null at once, and build() rejects any input
   * that was never set.
   */
  public static final class Builder {
    private SearchFreightsModule searchFreightsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder searchFreightsModule(SearchFreightsModule searchFreightsModule) {
      // Preconditions.checkNotNull throws NullPointerException immediately when the module is
      // null.
      this.searchFreightsModule = Preconditions.checkNotNull(searchFreightsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped; the module is checked first.
     */
    public SearchFreightsComponent build() {
      Preconditions.checkBuilderRequirement(searchFreightsModule, SearchFreightsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerSearchFreightsComponent(searchFreightsModule, lmsComponent);
    }
  }
}
