/*
 * Fills the dependency fields of an AddManualOfferFragment from fourteen Dagger providers. The
 * providers are captured once, at construction or through create. Each injectMembers call asks
 * every provider for a value and stores it in the matching fragment field. The presenter goes
 * through the base fragment's injector, and each dialogue field is set through its own static
 * inject method here. The fields are assigned directly rather than by reflection, so the fragment
 * fields written here must be visible from this package and cannot be private.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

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

public final class AddManualOfferFragment_MembersInjector implements MembersInjector<AddManualOfferFragment> {
  /**
   * Supplies the presenter, which injectMembers reads first and hands to the base fragment
   * injector rather than to a field assigned in this class.
   */
  private final Provider<AddManualOfferPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * The DialogueCity provider fills the field named dialogueCities; the name and the type differ,
   * and injectDialogueCities fixes the pairing.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * The pickup and destination map dialogues share the type DialogueMap, so the two providers are
   * told apart only by their position in the constructor and create arguments. Swapping those
   * arguments compiles cleanly but fills dialogueMapPickup and dialogueMapDest the wrong way
   * round.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public AddManualOfferFragment_MembersInjector(
      Provider<AddManualOfferPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider,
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
   * Takes the same fourteen providers in the same order as the constructor and returns the
   * injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<AddManualOfferFragment> create(
      Provider<AddManualOfferPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider,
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
    return new AddManualOfferFragment_MembersInjector(presenterProvider, dialogueBrandProvider, 
        dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, 
        dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, 
        dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, 
        dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider);
  }

  /**
   * Calls get on each provider once per invocation, so every injection pulls values from the
   * providers again; whether those are new objects or shared ones depends on how each provider is
   * bound. Nothing here checks the values for null, and whatever a provider returns is stored as
   * is.
   */
  @Override
  public void injectMembers(AddManualOfferFragment instance) {
    // The presenter is set before any dialogue, and the dialogues follow the constructor's order.
    // If a provider throws, every field after it stays unset.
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
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
  }

  /**
   * Sets one field without any provider, so a test or another injector can assign a DialogueBrand
   * directly; the other static inject methods below follow the same pattern for their own fields.
   */
  public static void injectDialogueBrand(AddManualOfferFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddManualOfferFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddManualOfferFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddManualOfferFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddManualOfferFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddManualOfferFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddManualOfferFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(AddManualOfferFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(AddManualOfferFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(AddManualOfferFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(AddManualOfferFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Writes the pickup map field. injectDialogueMapDest takes the same type, so callers must choose
   * between the two by method name, not by argument type.
   */
  public static void injectDialogueMapPickup(AddManualOfferFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  public static void injectDialogueMapDest(AddManualOfferFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }
}
