/*
 * Fills an EditVehicleActivity's injected fields from nine javax.inject Providers: one presenter
 * and eight dialogue objects. The constructor or the static create factory only stores the
 * providers; nothing is obtained from them until injectMembers runs. injectMembers then calls
 * get() on each provider once and hands the presenter to
 * BaseActivity_MembersInjector.injectPresenter. It passes each dialogue to a static inject method
 * that writes the matching activity field directly. Those static methods can also be called on
 * their own to set one field.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditVehicleActivity_MembersInjector implements MembersInjector<EditVehicleActivity> {
  /**
   * Read once per injectMembers call. Whether repeated injections share one presenter or receive
   * new ones depends only on the provider passed in.
   */
  private final Provider<EditVehiclePresenter> presenterProvider;

  /**
   * The eight dialogue providers are read the same way as presenterProvider, each exactly once per
   * injectMembers call.
   */
  private final Provider<DialogueBrand> dialogueBrandProvider;

  private final Provider<DialogueModel> dialogueModelProvider;

  private final Provider<DialogueCountry> dialogueCountryProvider;

  private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

  private final Provider<DialogueDrivers> dialogueDriversProvider;

  /**
   * Only stores references. A null provider is accepted here and fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public EditVehicleActivity_MembersInjector(Provider<EditVehiclePresenter> presenterProvider,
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
   * Static factory equivalent to the constructor, with the same argument order. It returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<EditVehicleActivity> create(
      Provider<EditVehiclePresenter> presenterProvider,
      Provider<DialogueBrand> dialogueBrandProvider,
      Provider<DialogueModel> dialogueModelProvider,
      Provider<DialogueCountry> dialogueCountryProvider,
      Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
      Provider<DialogueDrivers> dialogueDriversProvider) {
    return new EditVehicleActivity_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider);
  }

  @Override
  public void injectMembers(EditVehicleActivity instance) {
    // The presenter is handed to BaseActivity_MembersInjector instead of being assigned here, so
    // the base activity's injection code decides where it is stored. It is set before any
    // dialogue.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Running injectMembers again on the same activity overwrites every dialogue field with
    // whatever the providers return at that moment.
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
   * Assigns the field directly, so dialogueBrand on EditVehicleActivity must stay accessible from
   * this package. A null argument is stored as is, without any check.
   */
  public static void injectDialogueBrand(EditVehicleActivity instance,
      DialogueBrand dialogueBrand) {
    instance.dialogueBrand = dialogueBrand;
  }

  public static void injectDialogueModel(EditVehicleActivity instance,
      DialogueModel dialogueModel) {
    instance.dialogueModel = dialogueModel;
  }

  public static void injectDialogueCountry(EditVehicleActivity instance,
      DialogueCountry dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueLicenseCountry(EditVehicleActivity instance,
      DialogueLicenseCountry dialogueLicenseCountry) {
    instance.dialogueLicenseCountry = dialogueLicenseCountry;
  }

  public static void injectDialogueType(EditVehicleActivity instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(EditVehicleActivity instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueEstimatedTime(EditVehicleActivity instance,
      DialogueEstimatedTime dialogueEstimatedTime) {
    instance.dialogueEstimatedTime = dialogueEstimatedTime;
  }

  /**
   * Last step of injectMembers. Once this returns, the presenter and all eight dialogue fields
   * have been set.
   */
  public static void injectDialogueDrivers(EditVehicleActivity instance,
      DialogueDrivers dialogueDrivers) {
    instance.dialogueDrivers = dialogueDrivers;
  }
}
