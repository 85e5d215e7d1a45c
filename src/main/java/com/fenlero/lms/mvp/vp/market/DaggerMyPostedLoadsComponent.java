/*
 * Fills a MyPostedLoadsFragment with a presenter, a posted-loads adapter, five selection dialogues
 * and a feature adapter. The module supplies Context, and the parent LmsComponent supplies
 * Retrofit and LocalPreference. The presenter sits on a chain of Retrofit,
 * SearchFreightsApiService, SearchFreightsRepository and SearchFreightsBySubscriberIdUseCase. Each
 * dialogue is obtained with the module's Context and then given an adapter by a matching inject
 * method. Nothing is cached, and every adapter is created with new, so each provision call makes
 * fresh adapters.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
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

public final class DaggerMyPostedLoadsComponent implements MyPostedLoadsComponent {
  private final LmsComponent lmsComponent;

  private final MyPostedLoadsModule myPostedLoadsModule;

  private final DaggerMyPostedLoadsComponent myPostedLoadsComponent = this;

  /**
   * Reached only from Builder.build, after both arguments have been checked as present.
   */
  private DaggerMyPostedLoadsComponent(
      MyPostedLoadsModule myPostedLoadsModuleParam,
      LmsComponent lmsComponentParam) {
    this.lmsComponent = lmsComponentParam;
    this.myPostedLoadsModule = myPostedLoadsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchFreightsApiService searchFreightsApiService() {
    // If the parent returns a null Retrofit, checkNotNullFromComponent throws a
    // NullPointerException here.
    return MyPostedLoadsModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(myPostedLoadsModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private SearchFreightsRepository searchFreightsRepository() {
    return MyPostedLoadsModule_ProvideFreightRepositoryFactory.provideFreightRepository(myPostedLoadsModule, searchFreightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
    // The use case is created directly with its constructor rather than through a module method,
    // and it asks for a repository on each call.
    return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
  }

  private MyPostedLoadsPresenter myPostedLoadsPresenter() {
    // The presenter gets its Retrofit field from injectMyPostedLoadsPresenter before this method
    // returns it.
    return injectMyPostedLoadsPresenter(MyPostedLoadsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
  }

  private MyPostedLoadsAdapter myPostedLoadsAdapter() {
    // Every adapter and dialogue below takes its Context from the module's provideContext, which
    // is null-checked on each call.
    return new MyPostedLoadsAdapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private DialogueCountry2 dialogueCountry2() {
    // Each dialogue is obtained from its factory and then passed to an inject method that sets a
    // newly created adapter of the matching kind; city, type, feature and truck follow the same
    // pattern.
    return injectDialogueCountry2(DialogueCountry2_Factory.newInstance(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory.newInstance(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory.newInstance(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule)));
  }

  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory.newInstance(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory.newInstance(MyPostedLoadsModule_ProvideContextFactory.provideContext(myPostedLoadsModule)));
  }

  @Override
  public void inject(MyPostedLoadsFragment fragment) {
    injectMyPostedLoadsFragment(fragment);
  }

  private MyPostedLoadsPresenter injectMyPostedLoadsPresenter(MyPostedLoadsPresenter instance) {
    MyPostedLoadsPresenter_MembersInjector.injectRetrofit(instance, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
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
    // DialogueTruck receives a TruckAdapter through its members injector's injectTypeAdapter
    // setter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * Assignment order is the presenter, then the posted-loads adapter, then the five dialogues,
   * then the feature adapter; each value is built just before it is set.
   */
  private MyPostedLoadsFragment injectMyPostedLoadsFragment(MyPostedLoadsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, myPostedLoadsPresenter());
    MyPostedLoadsFragment_MembersInjector.injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapter());
    MyPostedLoadsFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    MyPostedLoadsFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    MyPostedLoadsFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    MyPostedLoadsFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    MyPostedLoadsFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    // featureAdapter() runs again here, so the fragment's FeatureAdapter is a separate instance
    // from the one set inside the DialogueFeature two lines above.
    MyPostedLoadsFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private MyPostedLoadsModule myPostedLoadsModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build can fail only for a setter that
     * was never called.
     */
    public Builder myPostedLoadsModule(MyPostedLoadsModule myPostedLoadsModule) {
      this.myPostedLoadsModule = Preconditions.checkNotNull(myPostedLoadsModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the parent component was never supplied.
     */
    public MyPostedLoadsComponent build() {
      Preconditions.checkBuilderRequirement(myPostedLoadsModule, MyPostedLoadsModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerMyPostedLoadsComponent(myPostedLoadsModule, lmsComponent);
    }
  }
}
