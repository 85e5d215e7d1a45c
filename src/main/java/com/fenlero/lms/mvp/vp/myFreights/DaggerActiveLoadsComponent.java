/*
 * Wires the active-loads screen: inject fills an ActiveLoadsFragment with a presenter, a freight
 * adapter, five picker dialogues and a feature adapter. Retrofit and the local preference come
 * from the parent LmsComponent, and the Android context comes from ActiveLoadsModule; both are
 * fixed when Builder.build creates the component. The private factory methods chain by plain
 * calls, so the presenter path runs from Retrofit to API service to repository to use case to
 * presenter. Nothing is cached here, so each method call, and each inject, builds a fresh object
 * graph.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.AvailableFreightAdapter;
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

public final class DaggerActiveLoadsComponent implements ActiveLoadsComponent {
  /**
   * Parent component, asked again on every use; if one of its provide methods returns null,
   * checkNotNullFromComponent throws a NullPointerException at that point.
   */
  private final LmsComponent lmsComponent;

  private final ActiveLoadsModule activeLoadsModule;

  private final DaggerActiveLoadsComponent activeLoadsComponent = this;

  private DaggerActiveLoadsComponent(ActiveLoadsModule activeLoadsModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.activeLoadsModule = activeLoadsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // The parent's Retrofit instance becomes the search API service through the module's provider
    // method; a null Retrofit throws before the module sees it.
    return ActiveLoadsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(activeLoadsModule, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    // The local preference is fetched here and again in activeLoadsPresenter, so the repository
    // and the presenter share one only if LmsComponent returns the same object each time.
    return ActiveLoadsModule_ProvideFreightRepositoryFactory.provideFreightRepository(activeLoadsModule, searchFreightsApiService(), checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private ActiveLoadsPresenter activeLoadsPresenter() {
    // The presenter is built through its constructor first, then injectActiveLoadsPresenter sets
    // Retrofit on the finished instance; a member can only be set once an instance exists.
    return injectActiveLoadsPresenter(ActiveLoadsPresenter_Factory.newInstance(checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private AvailableFreightAdapter availableFreightAdapter() {
    // Each adapter and dialogue below takes the module's context, and each call makes a new
    // object.
    return new AvailableFreightAdapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // The dialogue is constructed with the context, then given a newly built Country2Adapter of
    // its own, so it never shares that adapter with any other object.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(ActiveLoadsModule_ProvideContextFactory.provideContext(activeLoadsModule)));
  }

  @Override
  public void inject(ActiveLoadsFragment fragment) {
    // Every call builds a complete new presenter, adapter and dialogue set for the given fragment,
    // even when the same fragment is injected twice.
    injectActiveLoadsFragment(fragment);
  }

  private ActiveLoadsPresenter injectActiveLoadsPresenter(ActiveLoadsPresenter instance) {
    ActiveLoadsPresenter_MembersInjector.injectRetrofit(instance, checkNotNullFromComponent(lmsComponent.provideRetrofit()));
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

  private ActiveLoadsFragment injectActiveLoadsFragment(ActiveLoadsFragment instance) {
    // The presenter goes in through BaseFragment's injector, because that member belongs to the
    // base class; the remaining members use the fragment's own injector.
    BaseFragment_MembersInjector.injectPresenter(instance, activeLoadsPresenter());
    ActiveLoadsFragment_MembersInjector.injectAvailableFreightAdapter(instance, availableFreightAdapter());
    ActiveLoadsFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    ActiveLoadsFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    ActiveLoadsFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    ActiveLoadsFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    ActiveLoadsFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // featureAdapter runs again here, so the fragment's feature adapter and the one inside
    // dialogueFeature are two separate instances, not one shared adapter.
    ActiveLoadsFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  /**
   * Both setters reject null at once with checkNotNull, and build throws IllegalStateException if
   * either was never called, so a component never holds a null module or parent.
   */
  public static final class Builder {
    private ActiveLoadsModule activeLoadsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder activeLoadsModule(ActiveLoadsModule activeLoadsModule) {
      this.activeLoadsModule = checkNotNull(activeLoadsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = checkNotNull(lmsComponent);
      return this;
    }

    public ActiveLoadsComponent build() {
      checkBuilderRequirement(activeLoadsModule, ActiveLoadsModule.class);
      checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerActiveLoadsComponent(activeLoadsModule, lmsComponent);
    }
  }
}
