/*
 * Sets every injectable field of a LoadDetailsPendingFragment from a fixed set of fourteen
 * javax.inject providers: one for the presenter and thirteen for the dialogue helpers the fragment
 * uses. The caller builds the injector once through create or the constructor, keeping the
 * providers. It then calls injectMembers on each fragment instance, which pulls one value from
 * each provider and hands it to a static setter. The presenter goes to the base fragment's
 * injector and each dialogue goes to a setter in this class.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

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
 * Implements Dagger's MembersInjector contract, so code that depends only on that interface can
 * fill a fragment without knowing the field list.
 */
public final class LoadDetailsPendingFragment_MembersInjector implements MembersInjector<LoadDetailsPendingFragment> {
  /**
   * The presenter's field is declared on the base fragment, which is why this provider is passed
   * to BaseFragment_MembersInjector instead of a setter here.
   */
  private final Provider<LoadDetailsPendingPresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * The field name uses the plural "Cities" while the type is DialogueCity; the setter and
   * fragment field follow the plural name.
   */
  private final Provider<DialogueCity> dialogueCitiesProvider;

  private final Provider<DialogueTemplate> dialogueTemplateProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  /**
   * Two providers share the DialogueMap type, one for pickup and one for destination, and they are
   * told apart only by their position in the constructor.
   */
  private final Provider<DialogueMap> dialogueMapPickupProvider;

  /**
   * Swapping this argument with the pickup provider still compiles, because both have the same
   * type, but it would fill the pickup and destination fields the wrong way round.
   */
  private final Provider<DialogueMap> dialogueMapDestProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider is not caught here. It
   * fails with a NullPointerException at the first injectMembers call.
   */
  public LoadDetailsPendingFragment_MembersInjector(
      Provider<LoadDetailsPendingPresenter> presenterProvider,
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
   * Gives the same result as the constructor but is typed as the interface. Arguments must keep
   * this order, since two of them share the DialogueMap type.
   */
  public static MembersInjector<LoadDetailsPendingFragment> create(
      Provider<LoadDetailsPendingPresenter> presenterProvider,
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
    return new LoadDetailsPendingFragment_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider, dialogueMapPickupProvider, dialogueMapDestProvider);
  }

  /**
   * Calls get on each provider once per call, so whether two fragments share a dialogue object
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(LoadDetailsPendingFragment instance) {
    // The presenter is injected first, before any dialogue field. A value the provider returns is
    // stored as-is, including null.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each setter runs in constructor-argument order. If a provider's get throws, the fields after
    // it stay unset on that instance.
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
    // The pickup and destination map fields come from separate provider calls. Even with a shared
    // binding they are set independently.
    injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
    injectDialogueMapDest(instance, dialogueMapDestProvider.get());
  }

  /**
   * Writes straight to the fragment's field from another class, which works only because that
   * field is not private and the fragment sits in this package. Making the field private or moving
   * the class breaks every setter here.
   */
  public static void injectDialogueBrand(LoadDetailsPendingFragment instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(LoadDetailsPendingFragment instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(LoadDetailsPendingFragment instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(LoadDetailsPendingFragment instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(LoadDetailsPendingFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(LoadDetailsPendingFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(LoadDetailsPendingFragment instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  public static void injectDialogueDrivers(LoadDetailsPendingFragment instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }

  /**
   * Being public and static, this and the other setters let a test or another injector set one
   * field without building the full provider set.
   */
  public static void injectDialogueCities(LoadDetailsPendingFragment instance,
      DialogueCity dialogueCities) {
    instance.dialogueCities = dialogueCities;
  }

  public static void injectDialogueTemplate(LoadDetailsPendingFragment instance,
      DialogueTemplate dialogueTemplate) {
    instance.dialogueTemplate = dialogueTemplate;
  }

  public static void injectDialogueTruck(LoadDetailsPendingFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Assigns only the pickup map field and leaves the destination map field untouched.
   */
  public static void injectDialogueMapPickup(LoadDetailsPendingFragment instance,
      DialogueMap dialogueMapPickup) {
    instance.dialogueMapPickup = dialogueMapPickup;
  }

  /**
   * The last setter run by injectMembers. Once it returns, every field this class covers has been
   * written for that instance.
   */
  public static void injectDialogueMapDest(LoadDetailsPendingFragment instance,
      DialogueMap dialogueMapDest) {
    instance.dialogueMapDest = dialogueMapDest;
  }
}
