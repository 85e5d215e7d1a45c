/*
 * Wires the all-carriers list screen: inject(CarriersAllFragment) sets the fragment's presenter, a
 * carrier adapter, four selection dialogues and a feature adapter. It builds them from a
 * CarriersAllModule and the application-wide LmsComponent. Retrofit and the local preference flow
 * from LmsComponent through the module's factories into API services, repositories, a
 * CarriersUseCase and the presenter. The module's Context feeds every adapter and dialogue. Each
 * dialogue is constructed with that Context and then receives its own newly built adapter by
 * member injection. No instance is cached, so every provider call and every inject call creates
 * new objects.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;
import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.TruckAdapter;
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
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCarriersAllComponent implements CarriersAllComponent {
  /**
   * Source of Retrofit and the local preference; checkNotNullFromComponent turns a null result
   * into a NullPointerException at the point of injection.
   */
  private final LmsComponent lmsComponent;

  private final CarriersAllModule carriersAllModule;

  private final DaggerCarriersAllComponent carriersAllComponent = this;

  private DaggerCarriersAllComponent(CarriersAllModule carriersAllModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.carriersAllModule = carriersAllModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CarriersApiService carriersApiService() {
    return CarriersAllModule_CarriersApiServiceFactory
        .carriersApiService(carriersAllModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Each call builds a new CarriersApiService beneath the repository, so the repository never
   * shares its API service with another one.
   */
  private CarrierRepository carrierRepository() {
    return CarriersAllModule_ProvideFreightRepositoryFactory
        .provideFreightRepository(carriersAllModule, carriersApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return CarriersAllModule_ProvideLookupApiServiceFactory
        .provideLookupApiService(carriersAllModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return CarriersAllModule_ProvideLookupRepositoryFactory
        .provideLookupRepository(carriersAllModule, lookupApiService());
  }

  /**
   * Pulls Retrofit from LmsComponent twice per call, once for the carriers API service and once
   * for the lookup API service.
   */
  private CarriersUseCase carriersUseCase() {
    return CarriersAllModule_ProvideFreightsUseCaseFactory
        .provideFreightsUseCase(carriersAllModule, carrierRepository(), lookupRepository());
  }

  private CarriersAllPresenter carriersAllPresenter() {
    // Construction comes first, taking the preference and use case; Retrofit is assigned
    // afterwards, so the presenter's constructor cannot see it.
    return injectCarriersAllPresenter(CarriersAllPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), carriersUseCase()));
  }

  private CarrierAdapter carrierAdapter() {
    // A new Lookups object is passed on every call, so the carrier adapter starts with its own
    // Lookups rather than one shared with other screens.
    return new CarrierAdapter(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // Two steps: the dialogue is created with the module's Context, then injectDialogueCountry2
    // gives it a Country2Adapter built on that same Context.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule)));
  }

  /**
   * Called twice per fragment injection, once for DialogueFeature and once for the fragment's own
   * feature adapter field. The two calls yield two distinct FeatureAdapter instances, so changes
   * made to one are not seen in the other.
   */
  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(CarriersAllModule_ProvideContextFactory.provideContext(carriersAllModule)));
  }

  @Override
  public void inject(CarriersAllFragment fragment) {
    injectCarriersAllFragment(fragment);
  }

  private CarriersAllPresenter injectCarriersAllPresenter(CarriersAllPresenter instance) {
    CarriersAllPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueCountry2 injectDialogueCountry2(DialogueCountry2 instance) {
    DialogueCountry2_MembersInjector.injectCountryAdapter(instance, country2Adapter());
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    // Hands the dialogue a CityAdapter created just for it; no other dialogue or the fragment
    // holds the same instance.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // DialogueTruck receives its TruckAdapter through injectTypeAdapter; the adapter is new on
    // each call, like the others.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The order is presenter, carrier adapter, then the four dialogues (country, city, feature,
   * truck), then the feature adapter. Each dialogue is fully built, adapter included, before it is
   * handed to the fragment. The final feature adapter is a separate instance from the one inside
   * the feature dialogue.
   */
  private CarriersAllFragment injectCarriersAllFragment(CarriersAllFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, carriersAllPresenter());
    CarriersAllFragment_MembersInjector.injectCarrierAdapter(instance, carrierAdapter());
    CarriersAllFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    CarriersAllFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    CarriersAllFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    CarriersAllFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    CarriersAllFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private CarriersAllModule carriersAllModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder carriersAllModule(CarriersAllModule carriersAllModule) {
      this.carriersAllModule = Preconditions.checkNotNull(carriersAllModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Both the module and LmsComponent must have been supplied; a missing one makes
     * checkBuilderRequirement throw IllegalStateException naming its class. A null passed to
     * either setter is rejected at once with NullPointerException.
     */
    public CarriersAllComponent build() {
      Preconditions.checkBuilderRequirement(carriersAllModule, CarriersAllModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerCarriersAllComponent(carriersAllModule, lmsComponent);
    }
  }
}
