/*
 * Fills the injectable fields of a HistoryFragment from eight providers. The presenter goes
 * through BaseFragment_MembersInjector, and the history adapter, feature adapter and the country,
 * city, type, feature and truck dialogues are assigned directly to fields of the fragment.
 * injectMembers queries each provider once per call, in a fixed order that starts with the
 * presenter. The static inject methods let a caller set a single field without building the
 * injector.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.HistoryAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<HistoryAdapter> historyAdapterProvider;

  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so a provider that
   * fails does so at injection time, not here.
   */
  public HistoryFragment_MembersInjector(
      Provider<HistoryPresenter> presenterProvider,
      Provider<HistoryAdapter> historyAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> presenterProvider,
      Provider<HistoryAdapter> historyAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new HistoryFragment_MembersInjector(
        presenterProvider,
        historyAdapterProvider,
        dialogueCountryProvider,
        dialogueCityProvider,
        dialogueTypeProvider,
        dialogueFeatureProvider,
        dialogueTruckProvider,
        featureAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The presenter is filled through BaseFragment_MembersInjector rather than a method in this
    // class, so its assignment is handled by the base fragment's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each remaining field receives whatever its provider returns on this call, whether that is a
    // new or a shared instance.
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * Each inject method writes a field of HistoryFragment directly from this class, so those fields
   * cannot be private.
   */
  public static void injectHistoryAdapter(HistoryFragment instance, HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  /**
   * The DialogueCountry2 instance is stored in the field named dialogueCountry.
   */
  public static void injectDialogueCountry(
      HistoryFragment instance, DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(HistoryFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(HistoryFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(
      HistoryFragment instance, DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(HistoryFragment instance, DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * The last field set by injectMembers.
   */
  public static void injectFeatureAdapter(
      HistoryFragment instance, FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
