/*
 * Fills an AddLoadRouteFragment's injected fields from seventeen providers. The constructor or the
 * static create stores the providers, and injectMembers then calls get on each one in a fixed
 * order and hands each result to a static setter. The order runs from the presenter, which goes
 * through the base fragment's injector, through the dialogs and the two adapters to the printer.
 * The static setters write the fragment's fields directly, so those fields cannot be private, and
 * each setter can also be called on its own to set one field. Nothing is cached here; whether a
 * get returns a fresh or shared object is up to that provider's binding.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.views.adapters.DropoffAdapter;
import com.fenlero.lms.views.adapters.PickupAdapter;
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

public final class AddLoadRouteFragment_MembersInjector implements MembersInjector<AddLoadRouteFragment> {
  /**
   * Supplies the presenter, which no setter in this class assigns; injectMembers hands it to the
   * base fragment's injector instead.
   */
  private final Provider<AddLoadRoutePresenter> presenterProvider;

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
   * Both map providers have the type DialogueMap, so only their position in the constructor and
   * create argument lists tells pickup from destination; swapping those two arguments would
   * silently swap the two dialogs on the fragment.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  private final Provider<PickupAdapter> pickupAdapterProvider;

  private final Provider<DropoffAdapter> dropoffAdapterProvider;

  /**
   * Printer is used without an import, so it resolves from this same package.
   */
  private final Provider<Printer> printerProvider;

  /**
   * Takes the providers in the same fixed order as create and stores each as given, with no null
   * check, so a null provider fails only later, with a NullPointerException when injectMembers
   * calls get on it.
   */
  public AddLoadRouteFragment_MembersInjector(Provider<AddLoadRoutePresenter> presenterProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider, Provider<PickupAdapter> pickupAdapterProvider,
      Provider<DropoffAdapter> dropoffAdapterProvider, Provider<Printer> printerProvider) {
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
    this.pickupAdapterProvider = pickupAdapterProvider;
    this.dropoffAdapterProvider = dropoffAdapterProvider;
    this.printerProvider = printerProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same seventeen providers in the
   * same order; it returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<AddLoadRouteFragment> create(
      Provider<AddLoadRoutePresenter> presenterProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider, Provider<PickupAdapter> pickupAdapterProvider,
      Provider<DropoffAdapter> dropoffAdapterProvider, Provider<Printer> printerProvider) {
    return new AddLoadRouteFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider, pickupAdapterProvider, dropoffAdapterProvider, printerProvider);
  }

  @Override
  public void injectMembers(AddLoadRouteFragment instance) {
    // The presenter field belongs to the base fragment, so its setter comes from
    // BaseFragment_MembersInjector rather than from this class.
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
    // The pickup and destination map dialogs each take their own provider's value, so the fragment
    // can end up holding two separate DialogueMap objects.
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
    injectPickupAdapter(instance, pickupAdapterProvider.get());
    injectDropoffAdapter(instance, dropoffAdapterProvider.get());
    injectPrinter(instance, printerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and does nothing else, which lets a single
   * dependency be set without running injectMembers.
   */
  public static void injectDialogueBrand(AddLoadRouteFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddLoadRouteFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddLoadRouteFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddLoadRouteFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddLoadRouteFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddLoadRouteFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddLoadRouteFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(AddLoadRouteFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(AddLoadRouteFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(AddLoadRouteFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(AddLoadRouteFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectDialogueMapPickup(AddLoadRouteFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  public static void injectDialogueMapDest(AddLoadRouteFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }

  public static void injectPickupAdapter(AddLoadRouteFragment instance,
      PickupAdapter pickupAdapter) {
    instance.pickupAdapter = pickupAdapter;
  }

  public static void injectDropoffAdapter(AddLoadRouteFragment instance,
      DropoffAdapter dropoffAdapter) {
    instance.dropoffAdapter = dropoffAdapter;
  }

  /**
   * Last setter that injectMembers calls, so the printer is assigned only after both adapters.
   */
  public static void injectPrinter(AddLoadRouteFragment instance, Printer printer) {
    instance.printer = printer;
  }
}
