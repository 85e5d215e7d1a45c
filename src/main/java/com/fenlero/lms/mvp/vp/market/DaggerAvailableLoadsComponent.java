/*
 * Builds everything an AvailableLoadsFragment needs: a presenter, a list adapter, five selection
 * dialogues, a feature adapter and a saved-searches adapter. Retrofit and local preferences come
 * from the parent LmsComponent, and the API service, repository and context come from
 * AvailableLoadsModule. A Builder must receive both the module and the parent before build() will
 * create the component. Each inject call runs one pass that builds a new chain (API service,
 * repository, use case, presenter) and then each dialogue with its own adapter. No provision
 * method caches its result, so every adapter, dialogue and use case made here is new on each call.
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
import com.fenlero.lms.views.adapters.SavedSearchesAdapter;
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

public final class DaggerAvailableLoadsComponent implements AvailableLoadsComponent {
  /**
   * Parent component that supplies Retrofit and local preferences. Every request to it is wrapped
   * in checkNotNullFromComponent, so a null from the parent throws a NullPointerException during
   * injection instead of surfacing later in the fragment.
   */
  private final LmsComponent lmsComponent;

  private final DaggerAvailableLoadsComponent availableLoadsComponent = this;

  /**
   * Supplies the API service, the repository and the context given to every adapter and dialogue.
   * It is set once by the constructor and read by every provision method below.
   */
  private AvailableLoadsModule availableLoadsModule;

  /**
   * Only reached through Builder.build(), which has already rejected missing or null arguments, so
   * both fields are non-null from here on.
   */
  private DaggerAvailableLoadsComponent(AvailableLoadsModule availableLoadsModuleParam, LmsComponent lmsComponentParam) {

    this.lmsComponent = lmsComponentParam;
    this.availableLoadsModule = availableLoadsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module to turn the parent's Retrofit into the search API service. A new request to
   * the parent is made on every call, and this service is used only by the repository below.
   */
  private SearchFreightsApiService searchFreightsApiService() {
    return AvailableLoadsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(availableLoadsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Combines a newly made API service with the parent's local preferences. Nothing is cached, so
   * each presenter gets its own repository.
   */
  private SearchFreightsRepository searchFreightsRepository() {
    return AvailableLoadsModule_ProvideFreightRepositoryFactory.provideFreightRepository(availableLoadsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Wraps a new repository in a new use case on every call. This is the search dependency the
   * presenter's constructor needs.
   */
  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  /**
   * Constructs the presenter from local preferences and the use case, then passes it to
   * injectAvailableLoadsPresenter to set its Retrofit member. One call asks the parent for local
   * preferences twice (repository and presenter) and for Retrofit twice (API service and member).
   */
  private AvailableLoadsPresenter availableLoadsPresenter() {
    return injectAvailableLoadsPresenter(AvailableLoadsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  /**
   * Each adapter here is built with the module's context and never reused, so two calls give two
   * separate adapters.
   */
  private AvailableLoadsAdapter availableLoadsAdapter() {
    return new AvailableLoadsAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  /**
   * Creation takes two steps. The dialogue is built with the context, and then
   * injectDialogueCountry2 sets a new Country2Adapter on it, so its adapter field is only filled
   * once this method returns.
   */
  private DialogueCountry2 dialogueCountry2() {
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  /**
   * The city, type, feature and truck dialogues below follow the same order: construct with the
   * context, then member-inject the matching adapter.
   */
  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule)));
  }

  /**
   * Called twice per fragment injection: once inside dialogueFeature and once for the fragment's
   * own feature adapter. The fragment and its feature dialogue therefore hold two distinct
   * FeatureAdapter instances, and changes to one are not seen by the other.
   */
  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule)));
  }

  private SavedSearchesAdapter savedSearchesAdapter() {
    return new SavedSearchesAdapter(AvailableLoadsModule_ProvideContextFactory.provideContext(availableLoadsModule));
  }

  /**
   * Public entry point. All the work is delegated, so the fragment is filled in a single pass on
   * the calling thread.
   */
  @Override
  public void inject(AvailableLoadsFragment marketFragment) {
    injectAvailableLoadsFragment(marketFragment);
  }

  /**
   * The Retrofit member is set after construction and is requested from the parent separately from
   * the Retrofit used to make the API service.
   */
  private AvailableLoadsPresenter injectAvailableLoadsPresenter(AvailableLoadsPresenter instance) {
    AvailableLoadsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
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
   * Sets the presenter through the base-class injector first, then the fragment's eight own
   * members. Each line starts a full construction chain, so one call requests the context 13
   * times: 1 for the list adapter, 2 for each of the five dialogues, 1 for the feature adapter and
   * 1 for the saved-searches adapter.
   */
  private AvailableLoadsFragment injectAvailableLoadsFragment(AvailableLoadsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, availableLoadsPresenter());
    AvailableLoadsFragment_MembersInjector.injectAvailableLoadsAdapter(instance, availableLoadsAdapter());
    AvailableLoadsFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    AvailableLoadsFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    AvailableLoadsFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    AvailableLoadsFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    AvailableLoadsFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    AvailableLoadsFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    AvailableLoadsFragment_MembersInjector.injectSavedSearchesAdapter(instance, savedSearchesAdapter());
    return instance;
  }

  /**
   * Collects the module and the parent component. Both setters reject null at once and return the
   * builder, so they can be chained in either order.
   */
  public static final class Builder {
    private AvailableLoadsModule availableLoadsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder availableLoadsModule(AvailableLoadsModule availableLoadsModule) {
      this.availableLoadsModule = Preconditions.checkNotNull(availableLoadsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called. A
     * setter called twice keeps its last value.
     */
    public AvailableLoadsComponent build() {
      Preconditions.checkBuilderRequirement(availableLoadsModule, AvailableLoadsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerAvailableLoadsComponent(availableLoadsModule, lmsComponent);
    }
  }
}
