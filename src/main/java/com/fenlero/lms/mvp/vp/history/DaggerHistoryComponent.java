/*
 * Wires HistoryFragment from two sources: HistoryModule for history-specific bindings, and
 * LmsComponent for the shared Retrofit and LocalPreference. inject() fills the fragment with a
 * presenter, a history adapter, five dialogues and a feature adapter. Each private provision
 * method builds a new object on every call and caches nothing, so two requests for the same type
 * yield separate instances. The constructor is private, so an instance comes only from the
 * Builder, which must receive both the module and LmsComponent before build().
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.HistoryApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.HistoryUseCase;
import com.fenlero.lms.views.adapters.CityAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.HistoryAdapter;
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

public final class DaggerHistoryComponent implements HistoryComponent {
  private final LmsComponent lmsComponent;

  private final HistoryModule historyModule;

  private final DaggerHistoryComponent historyComponent = this;

  private DaggerHistoryComponent(HistoryModule historyModule, LmsComponent lmsComponent) {

    this.lmsComponent = lmsComponent;
    this.historyModule = historyModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks LmsComponent for Retrofit again; checkNotNullFromComponent throws if that
   * returns null.
   */
  private HistoryApiService historyApiService() {
    return HistoryModule_HistoryApiServiceFactory.historyApiService(historyModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * LocalPreference is requested from LmsComponent here and again for the presenter, so whether
   * both receive the same object depends on LmsComponent.
   */
  private HistoryRepository historyRepository() {
    return HistoryModule_ProvideHistoryRepositoryFactory.provideHistoryRepository(historyModule,
        historyApiService(),
        Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  private LookupApiService lookupApiService() {
    return HistoryModule_ProvideLookupApiServiceFactory.provideLookupApiService(historyModule,
        Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  private LookupRepository lookupRepository() {
    return HistoryModule_ProvideLookupRepositoryFactory.provideLookupRepository(historyModule,
        lookupApiService());
  }

  /**
   * HistoryUseCase rests on two separate chains, Retrofit to HistoryApiService to
   * HistoryRepository and Retrofit to LookupApiService to LookupRepository, so building one use
   * case calls provideRetrofit twice.
   */
  private HistoryUseCase historyUseCase() {
    return HistoryModule_ProvideFreightsUseCaseFactory.provideFreightsUseCase(historyModule,
        historyRepository(), lookupRepository());
  }

  /**
   * The presenter is first constructed with LocalPreference and the use case, and only then is
   * Retrofit set by field injection, so its constructor cannot use Retrofit yet.
   */
  private HistoryPresenter historyPresenter() {
    return injectHistoryPresenter(HistoryPresenter_Factory
        .newInstance(Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()),
            historyUseCase()));
  }

  /**
   * Every adapter and dialogue in this component receives the Context from HistoryModule's
   * provideContext.
   */
  private HistoryAdapter historyAdapter() {
    return new HistoryAdapter(
        HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  private Country2Adapter country2Adapter() {
    return new Country2Adapter(HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  /**
   * Dialogues are built in two steps: construction with the module's Context, then the matching
   * inject method sets their adapter field before the dialogue is returned.
   */
  private DialogueCountry2 dialogueCountry2() {
    return injectDialogueCountry2(DialogueCountry2_Factory
        .newInstance(HistoryModule_ProvideContextFactory.provideContext(historyModule)));
  }

  private CityAdapter cityAdapter() {
    return new CityAdapter(HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  private DialogueCity dialogueCity() {
    return injectDialogueCity(DialogueCity_Factory
        .newInstance(HistoryModule_ProvideContextFactory.provideContext(historyModule)));
  }

  private TypeAdapter typeAdapter() {
    return new TypeAdapter(HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  private DialogueType dialogueType() {
    return injectDialogueType(DialogueType_Factory
        .newInstance(HistoryModule_ProvideContextFactory.provideContext(historyModule)));
  }

  /**
   * Called twice during one fragment injection, once for the feature dialogue and once for the
   * fragment itself, so those two hold different FeatureAdapter instances.
   */
  private FeatureAdapter featureAdapter() {
    return new FeatureAdapter(HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  private DialogueFeature dialogueFeature() {
    return injectDialogueFeature(DialogueFeature_Factory
        .newInstance(HistoryModule_ProvideContextFactory.provideContext(historyModule)));
  }

  private TruckAdapter truckAdapter() {
    return new TruckAdapter(HistoryModule_ProvideContextFactory.provideContext(historyModule));
  }

  private DialogueTruck dialogueTruck() {
    return injectDialogueTruck(DialogueTruck_Factory
        .newInstance(HistoryModule_ProvideContextFactory.provideContext(historyModule)));
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  private HistoryPresenter injectHistoryPresenter(HistoryPresenter instance) {
    HistoryPresenter_MembersInjector
        .injectRetrofit(instance,
            Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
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
    // DialogueTruck_MembersInjector.injectTypeAdapter receives the TruckAdapter here; DialogueType
    // gets its own separate TypeAdapter.
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, truckAdapter());
    return instance;
  }

  /**
   * The presenter is set first through the shared BaseFragment injector, then the fragment's own
   * fields. Every dependency is built anew for this call, so injecting the same fragment twice
   * replaces all of them with new objects.
   */
  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, historyPresenter());
    HistoryFragment_MembersInjector.injectHistoryAdapter(instance, historyAdapter());
    HistoryFragment_MembersInjector.injectDialogueCountry(instance, dialogueCountry2());
    HistoryFragment_MembersInjector.injectDialogueCity(instance, dialogueCity());
    HistoryFragment_MembersInjector.injectDialogueType(instance, dialogueType());
    HistoryFragment_MembersInjector.injectDialogueFeature(instance, dialogueFeature());
    HistoryFragment_MembersInjector.injectDialogueTruck(instance, dialogueTruck());
    HistoryFragment_MembersInjector.injectFeatureAdapter(instance, featureAdapter());
    return instance;
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    public Builder historyModule(HistoryModule historyModule) {
      // checkNotNull rejects a null module at once with a NullPointerException instead of waiting
      // for build().
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder lmsComponent(LmsComponent lmsComponent) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
      return this;
    }

    /**
     * build() throws IllegalStateException if either setter was never called; the component keeps
     * the two references and builds everything else on demand.
     */
    public HistoryComponent build() {
      Preconditions.checkBuilderRequirement(historyModule, HistoryModule.class);
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerHistoryComponent(historyModule, lmsComponent);
    }
  }
}
