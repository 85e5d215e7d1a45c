/*
 * Wires the previous-carriers screen: inject(CarriersPreviousFragment) fills the presenter, a
 * carrier adapter, four selection dialogues and a feature adapter. It builds them from a
 * CarriersPreviousModule and the application-wide LmsComponent. Data-side objects form a chain:
 * Retrofit leads to two API services, then to carrier and lookup repositories, then to a
 * CarriersUseCase, which the presenter takes together with the local preference. The module's
 * Context feeds every adapter and dialogue, and each dialogue is created first and then injected
 * with its own adapter. Nothing is kept between calls, so every provider method and every inject
 * call produces new instances.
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

public final class DaggerCarriersPreviousComponent implements CarriersPreviousComponent {
  /**
   * Every Retrofit and local-preference lookup goes through checkNotNullFromComponent, so a null
   * from this component fails during injection with NullPointerException.
   */
  private final LmsComponent lmsComponent;

  private final CarriersPreviousModule carriersPreviousModule;

  private final DaggerCarriersPreviousComponent carriersPreviousComponent = this;

  private DaggerCarriersPreviousComponent(CarriersPreviousModule carriersPreviousModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.carriersPreviousModule = carriersPreviousModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CarriersApiService carriersApiService() {
    return CarriersPreviousModule_CarriersApiServiceFactory
        .carriersApiService(carriersPreviousModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private CarrierRepository carrierRepository() {
    // Uses the module's provideCarrierRepository factory and feeds it a new CarriersApiService on
    // every call, together with the local preference.
    return CarriersPreviousModule_ProvideCarrierRepositoryFactory
        .provideCarrierRepository(carriersPreviousModule, carriersApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return CarriersPreviousModule_ProvideLookupApiServiceFactory
        .provideLookupApiService(carriersPreviousModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return CarriersPreviousModule_ProvideLookupRepositoryFactory
        .provideLookupRepository(carriersPreviousModule, lookupApiService());
  }

  private CarriersUseCase carriersUseCase() {
    // One call builds the whole data chain anew: two API services, two repositories and the use
    // case over them, reading Retrofit twice from LmsComponent.
    return CarriersPreviousModule_ProvideFreightsUseCaseFactory
        .provideFreightsUseCase(carriersPreviousModule, carrierRepository(), lookupRepository());
  }

  private CarriersPreviousPresenter carriersPreviousPresenter() {
    // The presenter is constructed with the preference and use case, then Retrofit is set on it
    // afterwards by member injection, so that field is still empty while the constructor runs.
    return injectCarriersPreviousPresenter(CarriersPreviousPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), carriersUseCase()));
  }

  private CarrierAdapter carrierAdapter() {
    // A fresh Lookups object goes into each CarrierAdapter built here, so the adapter shares no
    // Lookups instance with any other object.
    return new CarrierAdapter(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule), new Lookups(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // The dialogue is created with the module's Context, and injectDialogueCountry2 then assigns
    // it a Country2Adapter built on the same Context.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule)));
  }

  private FeatureAdapter featureAdapter() {
    // Reached twice during one fragment injection, once through dialogueFeature and once for the
    // fragment's featureAdapter field. The two resulting FeatureAdapter objects are distinct, so
    // state in the dialogue's adapter does not appear in the fragment's.
    return new FeatureAdapter(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(CarriersPreviousModule_ProvideContextFactory.provideContext(carriersPreviousModule)));
  }

  @Override
  public void inject(CarriersPreviousFragment fragment) {
    injectCarriersPreviousFragment(fragment);
  }

  private CarriersPreviousPresenter injectCarriersPreviousPresenter(
      CarriersPreviousPresenter instance) {
    // Retrofit is looked up from LmsComponent again here, in addition to the two lookups already
    // made while building the presenter's use case.
    CarriersPreviousPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueCountry2 injectDialogueCountry2(DialogueCountry2 instance) {
    DialogueCountry2_MembersInjector.injectCountryAdapter(instance, country2Adapter());
    return instance;
  }

  private DialogueCity injectDialogueCity(DialogueCity instance) {
    // The CityAdapter is created only for this dialogue instance; every new DialogueCity gets a
    // different one.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityAdapter());
    return instance;
  }

  private DialogueFeature injectDialogueFeature(DialogueFeature instance) {
    DialogueFeature_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  private DialogueTruck injectDialogueTruck(DialogueTruck instance) {
    // DialogueTruck's adapter is set through injectTypeAdapter with a newly built TruckAdapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The presenter is injected first, then the carrier adapter. The country, city, feature and
   * truck dialogues follow, each complete with its adapter, and the standalone feature adapter
   * comes last. Running inject again on the same fragment overwrites all seven fields with new
   * objects.
   */
  private CarriersPreviousFragment injectCarriersPreviousFragment(CarriersPreviousFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, carriersPreviousPresenter());
    CarriersPreviousFragment_MembersInjector.injectCarrierAdapter(instance, carrierAdapter());
    CarriersPreviousFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    CarriersPreviousFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    CarriersPreviousFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    CarriersPreviousFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    CarriersPreviousFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private CarriersPreviousModule carriersPreviousModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder carriersPreviousModule(CarriersPreviousModule carriersPreviousModule) {
      this.carriersPreviousModule = Preconditions.checkNotNull(carriersPreviousModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * build() requires both the module and LmsComponent to have been set; a missing one makes
     * checkBuilderRequirement throw IllegalStateException naming its class. Null arguments are
     * already refused by the setters with NullPointerException.
     */
    public CarriersPreviousComponent build() {
      Preconditions.checkBuilderRequirement(carriersPreviousModule, CarriersPreviousModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerCarriersPreviousComponent(carriersPreviousModule, lmsComponent);
    }
  }
}
