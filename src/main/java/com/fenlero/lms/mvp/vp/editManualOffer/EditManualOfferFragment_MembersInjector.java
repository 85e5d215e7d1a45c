/*
 * Sets the injectable fields of an EditManualOfferFragment from fourteen providers: one for the
 * presenter and thirteen for dialogue fields. The constructor or create only stores the providers.
 * Each injectMembers call then asks every provider for a value once and writes it into the
 * fragment. The presenter is handed to the base fragment's injector, while each dialogue field is
 * written by a public static inject method of this class, which can also be called alone to set
 * just that one field. Nothing is cached here, so whether two injections share objects depends on
 * how the providers are bound.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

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

public final class EditManualOfferFragment_MembersInjector implements MembersInjector<EditManualOfferFragment> {
  /**
   * Source of the presenter, which is set through the base fragment's injector rather than by a
   * method of this class.
   */
  private final Provider<EditManualOfferPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * Named for cities while its type is DialogueCity; it fills the field dialogueCities.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * This and the next field both provide DialogueMap. They are kept apart so the pickup and
   * destination fields each come from their own provider, which may or may not yield the same
   * object.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public EditManualOfferFragment_MembersInjector(
      Provider<EditManualOfferPresenter> presenterProvider,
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
   * Static entry point with the same effect as the constructor; the result is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditManualOfferFragment> create(
      Provider<EditManualOfferPresenter> presenterProvider,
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
    return new EditManualOfferFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider);
  }

  /**
   * Invokes each provider in the order shown and writes the result straight into the fragment. A
   * null from a provider is written as is, since no check is made here. Calling this twice on one
   * fragment replaces every field with new provider results.
   */
  @Override
  public void injectMembers(EditManualOfferFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector, so how that field is stored is
    // decided by the base injector, not by this class.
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
    // The pickup and destination map dialogues have the same type, so swapping these two providers
    // would still compile but put each dialogue in the other's field.
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check and no other effect. It
   * reaches the field directly from this package, so the fragment's injected fields must not be
   * private or this class stops compiling.
   */
  public static void injectDialogueBrand(EditManualOfferFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(EditManualOfferFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(EditManualOfferFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(EditManualOfferFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(EditManualOfferFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(EditManualOfferFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(EditManualOfferFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(EditManualOfferFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(EditManualOfferFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(EditManualOfferFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(EditManualOfferFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectDialogueMapPickup(EditManualOfferFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  public static void injectDialogueMapDest(EditManualOfferFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }
}
