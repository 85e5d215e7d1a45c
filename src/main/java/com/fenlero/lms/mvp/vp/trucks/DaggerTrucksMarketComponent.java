/*
 * Builds the object graph for TrucksMarketFragment from TrucksMarketModule and the parent
 * LmsComponent. Retrofit and the local preference store from the parent flow through a freight
 * search API service and repository into a search use case. That use case and the preference store
 * make TrucksMarketPresenter. Five picker dialogues (country, city, type, feature, truck) are each
 * created on the module's context and then given a fresh adapter. They are set on the fragment
 * alongside a loads adapter and a feature adapter. The component keeps nothing between calls, so
 * each inject asks the module and constructors afresh for the whole set.
 */
package com.fenlero.lms.mvp.vp.trucks;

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

public final class DaggerTrucksMarketComponent implements TrucksMarketComponent {
  /**
   * Parent component; each use is wrapped in checkNotNullFromComponent, so a null Retrofit or
   * preference store throws NullPointerException right away.
   */
  private final LmsComponent lmsComponent;

  private final TrucksMarketModule trucksMarketModule;

  private final DaggerTrucksMarketComponent trucksMarketComponent;

  /**
   * Private, so instances come only from Builder.build() after both arguments are checked.
   */
  private DaggerTrucksMarketComponent(TrucksMarketModule trucksMarketModuleParam,
      LmsComponent lmsComponentParam) {
    this.trucksMarketComponent = this;
    this.lmsComponent = lmsComponentParam;
    this.trucksMarketModule = trucksMarketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // The freight search API service comes from the module method named for vehicles and is built
    // on the parent's Retrofit each time this method runs.
    return TrucksMarketModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(trucksMarketModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // The repository pairs the API service with the parent's local preference store.
    return TrucksMarketModule_ProvideFreightRepositoryFactory.provideFreightRepository(trucksMarketModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    // Unlike the other steps, the use case is made with its own constructor rather than through
    // the module, so the module has no say in how it is built.
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private TrucksMarketPresenter trucksMarketPresenter() {
    // The preference store and use case go in through the constructor; Retrofit is set afterwards
    // by injectTrucksMarketPresenter, so the constructor cannot rely on it.
    return injectTrucksMarketPresenter(TrucksMarketPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private AvailableLoadsAdapter availableLoadsAdapter() {
    // Every adapter here is a new object per call, built on the module's context.
    return new AvailableLoadsAdapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // Each dialogue is made in two steps: it is created on the module's context, then its adapter
    // is set through its members injector. The dialogue holds no adapter until the inject helper
    // returns.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(TrucksMarketModule_ProvideContextFactory.provideContext(trucksMarketModule)));
  }

  @Override
  public void inject(TrucksMarketFragment fragment) {
    injectTrucksMarketFragment(fragment);
  }

  private TrucksMarketPresenter injectTrucksMarketPresenter(TrucksMarketPresenter instance) {
    // Sets Retrofit on the already constructed presenter and returns the same object.
    TrucksMarketPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
    return instance;
  }

  private DialogueCountry2 injectDialogueCountry2(DialogueCountry2 instance) {
    // Only the country dialogue receives a Country2Adapter in this graph.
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
    // The truck dialogue's adapter slot is filled through injectTypeAdapter, but with a
    // TruckAdapter, not the TypeAdapter given to DialogueType.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  private TrucksMarketFragment injectTrucksMarketFragment(TrucksMarketFragment instance) {
    // Order: the presenter goes in through the base fragment's injector, then the loads adapter,
    // then the five dialogues, and last the feature adapter.
    BaseFragment_MembersInjector.injectPresenter(instance, trucksMarketPresenter());
    TrucksMarketFragment_MembersInjector.injectAvailableLoadsAdapter(instance, availableLoadsAdapter());
    TrucksMarketFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    TrucksMarketFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    TrucksMarketFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    TrucksMarketFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    TrucksMarketFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // featureAdapter() runs again here, so the fragment's FeatureAdapter is a separate instance
    // from the one set inside the feature dialogue.
    TrucksMarketFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private TrucksMarketModule trucksMarketModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder trucksMarketModule(TrucksMarketModule trucksMarketModule) {
      // Rejects null at once with NullPointerException instead of waiting for build().
      this.trucksMarketModule = Preconditions.checkNotNull(trucksMarketModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    public TrucksMarketComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; for
      // example, builder().trucksMarketModule(m).build() fails on LmsComponent.
      Preconditions.checkBuilderRequirement(trucksMarketModule, TrucksMarketModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerTrucksMarketComponent(trucksMarketModule, lmsComponent);
    }
  }
}
