/*
 * Fills the dependency fields of an AddFreightFragment from fifteen javax.inject Providers. The
 * constructor and the static create factory only store the providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call asks every provider for a value once and hands it to
 * a setter. The presenter goes to BaseFragment_MembersInjector.injectPresenter, and the rest go to
 * the static inject methods here, which write the fragment's fields directly. Those static setters
 * can also be called on their own to set a single field.
 */
package com.fenlero.lms.mvp.vp.addFreight;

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
 * Holds no state besides the providers, so one instance can inject any number of fragments, and
 * each run asks the providers again.
 */
public final class AddFreightFragment_MembersInjector implements MembersInjector<AddFreightFragment> {
  /**
   * Supplies the presenter, which is written through the base fragment's injector rather than by
   * one of the setters below.
   */
  private final Provider<AddFreightPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * Pickup and destination maps come from two separate providers of the same DialogueMap type;
   * whether they yield one shared instance or two depends on how each is bound, not on this class.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  private final Provider<Printer> printerProvider;

  /**
   * Parameter order is the only thing that tells the two DialogueMap providers apart: swapping
   * them still compiles but would give the pickup field the destination map and the destination
   * field the pickup map.
   */
  public AddFreightFragment_MembersInjector(Provider<AddFreightPresenter> presenterProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider, Provider<Printer> printerProvider) {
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
    this.printerProvider = printerProvider;
  }

  /**
   * Plain factory that forwards its arguments unchanged and in the same order to the constructor;
   * there is no validation, so a null provider only fails later, when injectMembers calls get on
   * it.
   */
  public static MembersInjector<AddFreightFragment> create(
      Provider<AddFreightPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider, Provider<Printer> printerProvider) {
    return new AddFreightFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider, printerProvider);
  }

  /**
   * Runs the setters in a fixed order, presenter first. If any provider's get throws, fields set
   * before it keep their new values and the rest stay as they were, so a fragment can be left
   * partly injected.
   */
  @Override
  public void injectMembers(AddFreightFragment instance) {
    // Because get is called on every run, an unscoped binding gives a fresh object each time the
    // fragment is injected again.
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
    injectPrinter(instance, printerProvider.get());
  }

  /**
   * Each static setter is a bare assignment with no null check: passing null clears the field, and
   * calling it again overwrites the earlier value.
   */
  public static void injectDialogueBrand(AddFreightFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddFreightFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddFreightFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddFreightFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddFreightFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddFreightFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddFreightFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(AddFreightFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(AddFreightFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(AddFreightFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(AddFreightFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Receives the pickup-map provider's value; injectDialogueMapDest below writes the other
   * DialogueMap field, and since both take the same type the compiler cannot catch a mix-up
   * between them.
   */
  public static void injectDialogueMapPickup(AddFreightFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  public static void injectDialogueMapDest(AddFreightFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }

  /**
   * Printer has no import, so it resolves from this same package; it is the last field injected.
   */
  public static void injectPrinter(AddFreightFragment instance, Printer printer) {
    instance.printer = printer;
  }
}
