/*
 * Fills the injectable fields of a CarriersAllFragment from seven providers. The presenter is set
 * through the base fragment's injector. The carrier adapter, the country, city, feature and truck
 * dialogues and the feature adapter are set by static setters that assign the fields directly. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs, which pulls one value from each provider per call. The public static setters also let
 * other code inject a single field without the others.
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

public final class CarriersAllFragment_MembersInjector implements MembersInjector<CarriersAllFragment> {
  private final Provider<CarriersAllPresenter> presenterProvider;

  private final Provider<CarrierAdapter> carrierAdapterProvider;

  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  public CarriersAllFragment_MembersInjector(
      Provider<CarriersAllPresenter> presenterProvider,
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
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<CarriersAllFragment> create(
      Provider<CarriersAllPresenter> presenterProvider,
      Provider<CarrierAdapter> carrierAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new CarriersAllFragment_MembersInjector(
        presenterProvider,
        carrierAdapterProvider,
        dialogueCountryProvider,
        dialogueCityProvider,
        dialogueFeatureProvider,
        dialogueTruckProvider,
        featureAdapterProvider);
  }

  /**
   * Each call reads every provider once, so injecting the same fragment twice replaces all seven
   * fields with whatever the providers hand out next.
   */
  @Override
  public void injectMembers(CarriersAllFragment instance) {
    // The presenter goes through BaseFragment_MembersInjector, so the base fragment's own setter
    // assigns that field.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The setters below only assign fields and do not depend on each other, so their order has no
    // effect on the result.
    injectCarrierAdapter(instance, carrierAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in CarriersAllFragment.
   */
  public static void injectCarrierAdapter(CarriersAllFragment instance, CarrierAdapter carrierAdapter) {
    instance.carrierAdapter = carrierAdapter;
  }

  /**
   * The fragment's dialogueCountry field takes a DialogueCountry2.
   */
  public static void injectDialogueCountry(CarriersAllFragment instance, DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(CarriersAllFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueFeature(CarriersAllFragment instance, DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(CarriersAllFragment instance, DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * The last field filled by injectMembers; like the others it is a direct assignment with no null
   * check.
   */
  public static void injectFeatureAdapter(CarriersAllFragment instance, FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
