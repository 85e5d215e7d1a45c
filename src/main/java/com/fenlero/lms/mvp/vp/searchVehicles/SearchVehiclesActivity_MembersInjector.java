/*
 * Fills the injectable fields of a SearchVehiclesActivity from twelve javax.inject Providers: one
 * presenter and eleven dialogue objects. The constructor or create only stores the providers. No
 * instance is obtained until injectMembers runs, which calls get() on each provider in a fixed
 * order and hands the result to a static setter. The presenter goes through
 * BaseActivity_MembersInjector, while each dialogue is written straight into a field of the
 * activity, so those fields must be reachable from this package.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueTemplate;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for SearchVehiclesActivity; one instance can inject any number of
 * activities, each receiving whatever its providers return at that moment.
 */
public final class SearchVehiclesActivity_MembersInjector implements MembersInjector<SearchVehiclesActivity> {
  /**
   * Not set by a setter in this class; injectMembers passes its value to the base-activity
   * injector's injectPresenter.
   */
  private final Provider<SearchVehiclesPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * Supplies a DialogueCity, which ends up in the activity's dialogueCities field.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates no presenter or
   * dialogues.
   */
  public SearchVehiclesActivity_MembersInjector(Provider<SearchVehiclesPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider, Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider, Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider, Provider<DialogueTruck> dialogueTruckProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueBrandProvider = dialogueBrandProvider;
    this.dialogueModelProvider = dialogueModelProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueLicenseCountryProvider = dialogueLicenseCountryProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueEstimatedTimeProvider = dialogueEstimatedTimeProvider;
    this.dialogueDriversProvider = dialogueDriversProvider;
    this.dialogueCitiesProvider = dialogueCitiesProvider;
    this.dialogueTemplateProvider = dialogueTemplateProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
  }

  /**
   * Static factory equivalent to the constructor. Every parameter has a distinct Provider type, so
   * passing two of them in the wrong order fails to compile rather than mis-wiring a field.
   */
  public static MembersInjector<SearchVehiclesActivity> create(
      Provider<SearchVehiclesPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider, Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider, Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider, Provider<DialogueTruck> dialogueTruckProvider) {
    return new SearchVehiclesActivity_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider);
  }

  /**
   * Calls get() once per provider per activity. Whether two activities share a dialogue or get
   * separate ones depends on how each provider is bound, not on this class. If a get() throws, the
   * fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(SearchVehiclesActivity instance) {
    // The presenter is injected first, through the base activity's injector, before any dialogue
    // field is assigned.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDialogueBrand(instance, dialogueBrandProvider.get());
    injectDialogueModel(instance, dialogueModelProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueLicenseCountry(instance, dialogueLicenseCountryProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueEstimatedTime(instance, dialogueEstimatedTimeProvider.get());
    injectDialogueDrivers(instance, dialogueDriversProvider.get());
    injectDialogueCities(instance, dialogueCitiesProvider.get());
    injectDialogueTemplate(instance, dialogueTemplateProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
  }

  /**
   * Each static setter is a single plain assignment with no null check, so passing null clears the
   * field. The setters can also be called directly to inject one field without an injector
   * instance.
   */
  public static void injectDialogueBrand(SearchVehiclesActivity instance, DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(SearchVehiclesActivity instance, DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(SearchVehiclesActivity instance, DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  /**
   * The licence-country dialogue is a separate type from DialogueCountry and goes into its own
   * field; the two are never interchanged.
   */
  public static void injectDialogueLicenseCountry(SearchVehiclesActivity instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(SearchVehiclesActivity instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(SearchVehiclesActivity instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(SearchVehiclesActivity instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(SearchVehiclesActivity instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  /**
   * The type is DialogueCity, while the parameter and target field are named dialogueCities.
   */
  public static void injectDialogueCities(SearchVehiclesActivity instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(SearchVehiclesActivity instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  /**
   * The last setter injectMembers calls; when it returns, all twelve injectable fields have been
   * assigned.
   */
  public static void injectDialogueTruck(SearchVehiclesActivity instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }
}
