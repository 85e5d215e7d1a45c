/*
 * Builds an AddLoadDetailsFragment's dependencies from fifteen providers and writes them into the
 * fragment's fields. The providers are stored once, either through the constructor or through
 * create, and nothing is fetched from them until injectMembers runs. Each injectMembers call takes
 * one value from every provider, in field order, and assigns it. The presenter goes through the
 * base fragment's injector. The dialogue, map and printer values are set by the public static
 * helpers here, which other code can also call to set a single field.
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
 * The only state is the providers, so one instance can inject any number of fragments. Each
 * injection asks every provider again, and whether that returns new or shared objects depends on
 * how each provider was bound.
 */
public final class AddLoadDetailsFragment_MembersInjector implements MembersInjector<AddLoadDetailsFragment> {
  /**
   * Used only for the presenter, which is assigned through
   * BaseFragment_MembersInjector.injectPresenter and not through a helper in this class.
   */
  private final Provider<AddLoadDetailsPresenter> presenterProvider;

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
   * Pickup and destination share the type DialogueMap, so the only thing that tells them apart is
   * their position in the constructor and create. Each has its own provider, so the two fields may
   * receive different objects.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Fetched last in injectMembers, after every dialogue and both maps have been assigned.
   */
  private final Provider<Printer> printerProvider;

  /**
   * Stores the providers without calling get, so building the injector creates no presenter,
   * dialogue or printer. Null providers are not checked here. A null provider shows up only as a
   * NullPointerException at its get call inside injectMembers.
   */
  public AddLoadDetailsFragment_MembersInjector(
      Provider<AddLoadDetailsPresenter> presenterProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider,
      Provider<Printer> printerProvider) {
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
   * Static factory with the same parameter order as the constructor. Example: passing the
   * destination map provider thirteenth and the pickup provider fourteenth still compiles, but
   * injectMembers would then put the destination map into dialogueMapPickup and the pickup map
   * into dialogueMapDest.
   */
  public static MembersInjector<AddLoadDetailsFragment> create(
      Provider<AddLoadDetailsPresenter> presenterProvider,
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
      Provider<DialogueMap> dialogueMapDestProvider,
      Provider<Printer> printerProvider) {
    return new AddLoadDetailsFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider, printerProvider);
  }

  /**
   * Fills one fragment. Calling it again on the same fragment fetches every value anew and
   * overwrites all fifteen fields.
   */
  @Override
  public void injectMembers(AddLoadDetailsFragment instance) {
    // Each get runs just before its own assignment. If a provider throws partway through, the
    // earlier fields keep their new values and the later ones keep whatever they held, leaving the
    // fragment partly injected.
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
    // The printer is set after everything else, so code that runs on assignment of the printer can
    // rely on the presenter and dialogues being in place.
    injectPrinter(instance, printerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because AddLoadDetailsFragment's field is
   * visible from this package. Making it private would break this helper and each of its siblings.
   * Nothing is checked: a null dialogueBrand is stored as null, and a null instance throws
   * NullPointerException.
   */
  public static void injectDialogueBrand(AddLoadDetailsFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddLoadDetailsFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddLoadDetailsFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddLoadDetailsFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddLoadDetailsFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddLoadDetailsFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddLoadDetailsFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(AddLoadDetailsFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  public static void injectDialogueCities(AddLoadDetailsFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(AddLoadDetailsFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(AddLoadDetailsFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Sets only the pickup map. The destination map is set separately by the next helper, even
   * though both fields have the same type.
   */
  public static void injectDialogueMapPickup(AddLoadDetailsFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  public static void injectDialogueMapDest(AddLoadDetailsFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }

  /**
   * Like the dialogue helpers, it assigns without checks and can be called on its own to replace
   * just the printer on an already injected fragment.
   */
  public static void injectPrinter(AddLoadDetailsFragment instance, Printer printer) {
    instance.printer = printer;
  }
}
