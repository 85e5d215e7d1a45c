/*
 * Writes an AvailableLoadsMapFragment's dependencies into a fragment that already exists. The
 * constructor captures one provider per dependency, and injectMembers pulls a value from each
 * provider and stores it in the fragment. The presenter is handed to the base fragment's injector.
 * The adapters and dialogs are assigned directly to the fragment's fields by the static inject
 * methods, which callers may also use one at a time. No value is checked for null, so whatever a
 * provider returns is stored as it is.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.views.adapters.AvailableLoadsAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableLoadsMapFragment_MembersInjector
    implements MembersInjector<AvailableLoadsMapFragment> {
  /**
   * Supplies the presenter, which is set through the base fragment's injector rather than by a
   * field assignment in this class.
   */
  private final Provider<AvailableLoadsMapPresenter> presenterProvider;

  private final Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider;

  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  /**
   * Only stores the providers and calls none of them until injectMembers runs, so building the
   * injector never builds a dependency.
   */
  public AvailableLoadsMapFragment_MembersInjector(
      Provider<AvailableLoadsMapPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.availableLoadsAdapterProvider = availableLoadsAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  /**
   * Static factory that wraps the constructor, letting the component obtain an injector through a
   * single call with the same eight providers in the same order.
   */
  public static MembersInjector<AvailableLoadsMapFragment> create(
      Provider<AvailableLoadsMapPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new AvailableLoadsMapFragment_MembersInjector(
        presenterProvider,
        availableLoadsAdapterProvider,
        dialogueCountryProvider,
        dialogueCityProvider,
        dialogueTypeProvider,
        dialogueFeatureProvider,
        dialogueTruckProvider,
        featureAdapterProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting the same fragment twice replaces
   * its fields with whatever the providers return the second time; whether that is a new object
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(AvailableLoadsMapFragment instance) {
    // The presenter is injected first, through the superclass injector, before any of this
    // fragment's own fields are set.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAvailableLoadsAdapter(instance, availableLoadsAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * These direct field writes from another class mean the fragment's target fields must not be
   * private; making any of them private would break these assignments at compile time.
   */
  public static void injectAvailableLoadsAdapter(
      AvailableLoadsMapFragment instance, AvailableLoadsAdapter availableLoadsAdapter) {
    instance.availableLoadsAdapter = availableLoadsAdapter;
  }

  public static void injectDialogueCountry(
      AvailableLoadsMapFragment instance, DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(
      AvailableLoadsMapFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(
      AvailableLoadsMapFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(
      AvailableLoadsMapFragment instance, DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(
      AvailableLoadsMapFragment instance, DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectFeatureAdapter(
      AvailableLoadsMapFragment instance, FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
