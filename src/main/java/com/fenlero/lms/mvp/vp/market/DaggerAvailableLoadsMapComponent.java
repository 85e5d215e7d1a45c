/*
 * Builds everything an AvailableLoadsMapFragment needs: a presenter, a list adapter, five
 * selection dialogues and a feature adapter. Retrofit and local preferences come from the parent
 * LmsComponent, and the API service, repository and context come from AvailableLoadsMapModule. The
 * Builder must be given both the module and the parent before build() will construct the
 * component. Each inject call builds a new chain (search API service, repository, use case,
 * presenter) and then each dialogue together with its own newly made adapter. Nothing is cached,
 * so repeated inject calls share no adapter, dialogue or use case created here.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.AvailableLoadsAdapter;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.TruckAdapter;
import com.fenlero.lms.views.adapters.TypeAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCity_Factory;
import com.fenlero.lms.views.dialogues.DialogueCity_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueCountry2_Factory;
import com.fenlero.lms.views.dialogues.DialogueCountry2_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueFeature_Factory;
import com.fenlero.lms.views.dialogues.DialogueFeature_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueTruck_Factory;
import com.fenlero.lms.views.dialogues.DialogueTruck_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.dialogues.DialogueType_Factory;
import com.fenlero.lms.views.dialogues.DialogueType_MembersInjector;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAvailableLoadsMapComponent implements AvailableLoadsMapComponent {
  /**
   * Parent component for Retrofit and local preferences. A null from either request fails in
   * checkNotNullFromComponent with a NullPointerException while the fragment is being injected.
   */
  private final LmsComponent lmsComponent;

  private final DaggerAvailableLoadsMapComponent availableLoadsMapComponent = this;

  /**
   * Source of the API service, repository and the context passed to every adapter and dialogue. It
   * is assigned only in the constructor.
   */
  private AvailableLoadsMapModule availableLoadsMapModule;

  /**
   * Reachable only from Builder.build(), which has already verified that both arguments were
   * supplied.
   */
  private DaggerAvailableLoadsMapComponent(AvailableLoadsMapModule availableLoadsMapModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.availableLoadsMapModule = availableLoadsMapModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes the search API service from the parent's Retrofit. It is requested again on each call
   * and consumed only by the repository method below.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return AvailableLoadsMapModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(availableLoadsMapModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Pairs a new API service with the parent's local preferences. Each call returns a separate
   * repository.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return AvailableLoadsMapModule_ProvideFreightRepositoryFactory.provideFreightRepository(availableLoadsMapModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * A new use case around a new repository per call. This is the presenter's second constructor
   * argument.
   */
  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  /**
   * Builds the presenter with local preferences and the use case, then sets its Retrofit member.
   * One call asks the parent for Retrofit twice and for local preferences twice.
   */
  private AvailableLoadsMapPresenter availableLoadsMapPresenter() {
    return injectAvailableLoadsMapPresenter(AvailableLoadsMapPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  /**
   * Adapters here are built from the module's context; none is kept, so each call returns a new
   * one.
   */
  private AvailableLoadsAdapter availableLoadsAdapter() {
    return new AvailableLoadsAdapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  /**
   * The dialogue is built with the context first; its Country2Adapter is set only afterwards by
   * injectDialogueCountry2. The city, type, feature and truck dialogues below follow the same
   * order.
   */
  private DialogueCountry2 dialogueCountry2() {
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule)));
  }

  /**
   * Used twice per fragment injection, once inside dialogueFeature and once for the fragment's own
   * member, so the fragment and its feature dialogue each hold their own FeatureAdapter.
   */
  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AvailableLoadsMapModule_ProvideContextFactory.provideContext(availableLoadsMapModule)));
  }

  /**
   * Public entry point. It delegates to the private injector, which fills the fragment in one
   * pass.
   */
  @Override
  public void inject(AvailableLoadsMapFragment marketFragment) {
    injectAvailableLoadsMapFragment(marketFragment);
  }

  /**
   * Retrofit is set as a member after construction, through its own request to the parent.
   */
  private AvailableLoadsMapPresenter injectAvailableLoadsMapPresenter(AvailableLoadsMapPresenter instance) {
    AvailableLoadsMapPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueCountry2 injectDialogueCountry2(DialogueCountry2 instance) {
    DialogueCountry2_MembersInjector.injectCountryAdapter(instance, country2Adapter());
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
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

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * Sets the presenter through the base-class injector first, then seven fragment members. One
   * call requests the context 12 times: 1 for the list adapter, 2 for each of the five dialogues
   * and 1 for the feature adapter.
   */
  private AvailableLoadsMapFragment injectAvailableLoadsMapFragment(AvailableLoadsMapFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, availableLoadsMapPresenter());
    AvailableLoadsMapFragment_MembersInjector.injectAvailableLoadsAdapter(instance, availableLoadsAdapter());
    AvailableLoadsMapFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    AvailableLoadsMapFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    AvailableLoadsMapFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AvailableLoadsMapFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AvailableLoadsMapFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    AvailableLoadsMapFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  /**
   * Holds the module and the parent until build(). Null arguments are rejected by the setters with
   * a NullPointerException.
   */
  public static final class Builder {
    private AvailableLoadsMapModule availableLoadsMapModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder availableLoadsMapModule(AvailableLoadsMapModule availableLoadsMapModule) {
      this.availableLoadsMapModule = Preconditions.checkNotNull(availableLoadsMapModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming whichever of the two required values was never set.
     * If a setter is called twice, the last value wins.
     */
    public AvailableLoadsMapComponent build() {
      Preconditions.checkBuilderRequirement(availableLoadsMapModule, AvailableLoadsMapModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAvailableLoadsMapComponent(availableLoadsMapModule, lmsComponent);
    }
  }
}
