/*
 * Fills the injectable members of CarriersPreviousFragment. The presenter goes through
 * BaseFragment_MembersInjector, and six fields (two adapters and four dialogues) are set by direct
 * assignment. The static inject methods each take the fragment and one value, so the fragment's
 * fields must be visible within this package. injectMembers pulls one value from every provider
 * per call, so whether fragments share an adapter or a dialogue depends on how each provider is
 * scoped.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarriersPreviousFragment_MembersInjector
    implements MembersInjector<CarriersPreviousFragment> {
  /**
   * This presenter is stored by the base fragment's injector, not in a field of this fragment.
   */
  private final Provider<CarriersPreviousPresenter> presenterProvider;

  private final Provider<CarrierAdapter> carrierAdapterProvider;

  /**
   * Its DialogueCountry2 value ends up in the fragment field named dialogueCountry.
   */
  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  public CarriersPreviousFragment_MembersInjector(
      Provider<CarriersPreviousPresenter> presenterProvider,
      Provider<CarrierAdapter> carrierAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.carrierAdapterProvider = carrierAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which is how the graph holds it.
   */
  public static MembersInjector<CarriersPreviousFragment> create(
      Provider<CarriersPreviousPresenter> presenterProvider,
      Provider<CarrierAdapter> carrierAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new CarriersPreviousFragment_MembersInjector(
        presenterProvider,
        carrierAdapterProvider,
        dialogueCountryProvider,
        dialogueCityProvider,
        dialogueFeatureProvider,
        dialogueTruckProvider,
        featureAdapterProvider);
  }

  @Override
  public void injectMembers(CarriersPreviousFragment instance) {
    // The presenter is set first, then the six fields in declaration order. No value is checked
    // for null here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCarrierAdapter(instance, carrierAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * Each static inject method performs a single field assignment and can be called on its own.
   */
  public static void injectCarrierAdapter(
      CarriersPreviousFragment instance, CarrierAdapter carrierAdapter) {
    instance.carrierAdapter = carrierAdapter;
  }

  /**
   * The type is DialogueCountry2, but the field is named dialogueCountry.
   */
  public static void injectDialogueCountry(
      CarriersPreviousFragment instance, DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(
      CarriersPreviousFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueFeature(
      CarriersPreviousFragment instance, DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(
      CarriersPreviousFragment instance, DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectFeatureAdapter(
      CarriersPreviousFragment instance, FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
