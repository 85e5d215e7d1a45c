/*
 * Fills an AddManualOfferActivity's presenter and eleven dialogue fields from Providers supplied
 * when this injector is built. The constructor and create only store the providers, and nothing is
 * obtained until injectMembers runs. injectMembers then calls get() on each provider in a fixed
 * order: the presenter first, through BaseActivity_MembersInjector, then each dialogue through a
 * static setter that writes straight into the activity's field. Each injectMembers call asks every
 * provider again, so whether two activities share a dialogue depends only on how that provider is
 * configured.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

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

public final class AddManualOfferActivity_MembersInjector implements MembersInjector<AddManualOfferActivity> {
  /**
   * Supplies the presenter, which is handed to BaseActivity_MembersInjector.injectPresenter rather
   * than to a setter in this class.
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
   * Supplies a DialogueCity that ends up in the activity field named dialogueCities.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * Only stores the twelve providers; no instance is created here, so building the injector has no
   * side effects on the dialogues or presenter.
   */
  public AddManualOfferActivity_MembersInjector(
      Provider<AddManualOfferPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider,
      Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider,
      Provider<DialogueTruck> dialogueTruckProvider) {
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
   * Static factory taking the same twelve providers in the same order as the constructor; every
   * parameter has a distinct type, so swapping two arguments fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<AddManualOfferActivity> create(
      Provider<AddManualOfferPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider,
      Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider,
      Provider<DialogueTruck> dialogueTruckProvider) {
    return new AddManualOfferActivity_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider);
  }

  @Override
  public void injectMembers(AddManualOfferActivity instance) {
    // The presenter is set before any dialogue; if a provider's get() throws, the fields assigned
    // earlier in this method stay set and the later ones stay untouched.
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
   * Each setter is a plain field assignment that can be called on its own, for example to put a
   * substitute dialogue into an activity; it performs no null check, so a null argument is stored
   * as is.
   */
  public static void injectDialogueBrand(AddManualOfferActivity instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddManualOfferActivity instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddManualOfferActivity instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddManualOfferActivity instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddManualOfferActivity instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddManualOfferActivity instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddManualOfferActivity instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(AddManualOfferActivity instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  /**
   * Parameter type is DialogueCity while the target field is dialogueCities; the setter name
   * follows the field.
   */
  public static void injectDialogueCities(AddManualOfferActivity instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(AddManualOfferActivity instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(AddManualOfferActivity instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }
}
