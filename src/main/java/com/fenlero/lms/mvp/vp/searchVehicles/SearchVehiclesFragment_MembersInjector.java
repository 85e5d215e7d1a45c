/*
 * Fills the injectable fields of a SearchVehiclesFragment through Dagger's MembersInjector
 * contract. The constructor or create() receives one Provider per dependency and keeps it.
 * injectMembers then takes one value from each provider and writes it into the fragment. The
 * presenter goes through the base fragment's injector, and each dialogue goes through a static
 * helper in this class. Those helpers only assign a field, so other Dagger code can call them
 * directly without building this injector. Fields are written in a fixed order, with the presenter
 * first and the two map dialogues last.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.components.map.DialogueMap;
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
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state but the fourteen providers: one for the presenter and thirteen for dialogues. It
 * can therefore inject any number of fragment instances, each injection reading the providers
 * afresh.
 */
public final class SearchVehiclesFragment_MembersInjector implements MembersInjector<SearchVehiclesFragment> {
  /**
   * The value from this provider is not stored in a field of SearchVehiclesFragment by this class.
   * It is handed to BaseFragment_MembersInjector.injectPresenter, so the field it lands in belongs
   * to the base fragment's injection.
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
   * Typed DialogueCity but named for cities; its value ends up in the fragment's dialogueCities
   * field.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * The pickup and destination map dialogues share the type DialogueMap, so they are told apart
   * only by their constructor slot. Swapping the two arguments still compiles but crosses the
   * fragment's fields.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs. Nothing is null-checked here; a null provider shows up as a
   * NullPointerException on the first injection.
   */
  public SearchVehiclesFragment_MembersInjector(
      Provider<SearchVehiclesPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider,
      Provider<DialogueCity> dialogueCitiesProvider,
      Provider<DialogueTemplate> dialogueTemplateProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<DialogueMap> dialogueMapPickupProvider,
      Provider<DialogueMap> dialogueMapDestProvider) {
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
    this.dialogueMapPickupProvider = dialogueMapPickupProvider;
    this.dialogueMapDestProvider = dialogueMapDestProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that contract.
   */
  public static MembersInjector<SearchVehiclesFragment> create(
      Provider<SearchVehiclesPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider,
      Provider<DialogueCity> dialogueCitiesProvider,
      Provider<DialogueTemplate> dialogueTemplateProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<DialogueMap> dialogueMapPickupProvider,
      Provider<DialogueMap> dialogueMapDestProvider) {
    return new SearchVehiclesFragment_MembersInjector(presenterProvider, dialogueBrandProvider,
        dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider,
        dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider,
        dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider,
        dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether two injections share objects
   * depends on how each provider is scoped. For example, injecting twice with an unscoped
   * DialogueBrand provider creates two DialogueBrand objects, and the second replaces the first in
   * the fragment.
   */
  @Override
  public void injectMembers(SearchVehiclesFragment instance) {
    // The presenter is set before any dialogue. If a provider throws partway through, the fields
    // after it keep whatever values they had before this call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
    // The pickup map is assigned before the destination map, each from its own provider, even
    // though both have the same type.
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
  }

  /**
   * Each static helper writes straight into a field of the fragment, so those fields must stay
   * visible to this package. The value is not checked, so a null argument is stored as is.
   */
  public static void injectDialogueBrand(SearchVehiclesFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(SearchVehiclesFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(SearchVehiclesFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(SearchVehiclesFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(SearchVehiclesFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(SearchVehiclesFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(SearchVehiclesFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(SearchVehiclesFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(SearchVehiclesFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(SearchVehiclesFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(SearchVehiclesFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Fills dialogueMapPickup, the first of the two DialogueMap fields.
   */
  public static void injectDialogueMapPickup(SearchVehiclesFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  /**
   * Fills dialogueMapDest, the second DialogueMap field, kept apart from the pickup map only by
   * which helper is called.
   */
  public static void injectDialogueMapDest(SearchVehiclesFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }
}
