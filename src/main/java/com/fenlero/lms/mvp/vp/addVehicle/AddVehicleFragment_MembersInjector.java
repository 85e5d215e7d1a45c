/*
 * Fills an AddVehicleFragment's injectable fields from the same nine providers the activity
 * injector uses: one presenter and eight dialogues. Construction only stores the providers.
 * injectMembers then calls get on each one in a fixed order and hands the value on. The presenter
 * is passed to BaseFragment_MembersInjector.injectPresenter, and each dialogue is assigned to a
 * fragment field by one of the static inject methods, which can also be called alone.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
  /**
   * get is not called on these providers until injectMembers runs, so nothing is built when the
   * injector is created.
   */
  private final Provider<AddVehicleContract.AddVehiclePresenter> presenterProvider;

  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * Keeps the providers without checking them. A null provider throws NullPointerException later,
   * when injectMembers calls get.
   */
  public AddVehicleFragment_MembersInjector(
      Provider<AddVehicleContract.AddVehiclePresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueBrandProvider = dialogueBrandProvider;
    this.dialogueModelProvider = dialogueModelProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueLicenseCountryProvider = dialogueLicenseCountryProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueEstimatedTimeProvider = dialogueEstimatedTimeProvider;
    this.dialogueDriversProvider = dialogueDriversProvider;
  }

  /**
   * Static factory matching the constructor's parameter order. Because the Provider types all
   * differ, swapped arguments fail to compile.
   */
  public static MembersInjector<AddVehicleFragment> create(
      Provider<AddVehicleContract.AddVehiclePresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider) {
    return new AddVehicleFragment_MembersInjector(
    		presenterProvider,
            dialogueBrandProvider, 
            dialogueModelProvider, 
            dialogueCountryProvider,
            dialogueLicenseCountryProvider,
            dialogueTypeProvider,
            dialogueFeatureProvider,
            dialogueEstimatedTimeProvider,
            dialogueDriversProvider
        );
  }

  @Override
  public void injectMembers(AddVehicleFragment instance) {
    // Order is presenter first, then dialogues in field order. An exception from any get call
    // stops injection there and leaves the remaining fragment fields unset.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDialogueBrand(instance, dialogueBrandProvider.get());
    injectDialogueModel(instance, dialogueModelProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueLicenseCountry(instance, dialogueLicenseCountryProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueEstimatedTime(instance, dialogueEstimatedTimeProvider.get());
    injectDialogueDrivers(instance, dialogueDriversProvider.get());
  }

  /**
   * Direct field write with no checks: a null dialogue stores null, and a null instance throws
   * NullPointerException. The fragment field must be reachable from this package.
   */
  public static void injectDialogueBrand(AddVehicleFragment instance, DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(AddVehicleFragment instance, DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(AddVehicleFragment instance, DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(AddVehicleFragment instance, DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(AddVehicleFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AddVehicleFragment instance, DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(AddVehicleFragment instance, DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  /**
   * Final dialogue setter. Like the others, it sets one field and can be used on its own to swap
   * that dialogue.
   */
  public static void injectDialogueDrivers(AddVehicleFragment instance, DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }
}
