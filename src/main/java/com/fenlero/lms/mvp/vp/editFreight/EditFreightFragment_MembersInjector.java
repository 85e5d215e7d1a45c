/*
 * Fills the injectable fields of EditFreightFragment from Dagger providers: the presenter, which
 * belongs to the base fragment class, and thirteen dialogue helpers. The providers are captured at
 * construction, either directly or through create. Values are taken from them only when
 * injectMembers runs, in a fixed order that starts with the presenter. Each static inject method
 * writes one field and can also be called alone to set that field without using the providers.
 */
package com.fenlero.lms.mvp.vp.editFreight;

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

public final class EditFreightFragment_MembersInjector implements MembersInjector<EditFreightFragment> {
  /**
   * Supplies the presenter, which is set through the base fragment's injector rather than through
   * a field of this class.
   */
  private final Provider<EditFreightPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * Typed DialogueCity; it fills the field dialogueCities.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * Two providers of the same DialogueMap type are kept apart so the pickup and destination fields
   * are filled from separate sources; whether they give distinct objects depends on how each
   * provider was built.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up when
   * injectMembers calls get() on it.
   */
  public EditFreightFragment_MembersInjector(Provider<EditFreightPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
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
   * Does the same as the constructor but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<EditFreightFragment> create(
      Provider<EditFreightPresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider,
      Provider<DialogueCity> dialogueCitiesProvider,
      Provider<DialogueTemplate> dialogueTemplateProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<DialogueMap> dialogueMapPickupProvider, Provider<DialogueMap> dialogueMapDestProvider) {
    return new EditFreightFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider);
  }

  @Override
  public void injectMembers(EditFreightFragment instance) {
    // get() runs once per provider for each fragment injected; whether that yields a new or a
    // shared object is up to the provider. Order: the presenter first, then the dialogue fields in
    // declaration order.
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
    // Pickup and destination maps come from different providers even though they share a type, so
    // swapping the two calls would swap the maps.
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be visible from this package. The value is
   * stored as given, null included.
   */
  public static void injectDialogueBrand(EditFreightFragment instance, DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(EditFreightFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(EditFreightFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(EditFreightFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(EditFreightFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(EditFreightFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(EditFreightFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(EditFreightFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(EditFreightFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(EditFreightFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(EditFreightFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectDialogueMapPickup(EditFreightFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  /**
   * Last field filled by injectMembers; once it returns, every injectable field of the fragment
   * has been set.
   */
  public static void injectDialogueMapDest(EditFreightFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }
}
