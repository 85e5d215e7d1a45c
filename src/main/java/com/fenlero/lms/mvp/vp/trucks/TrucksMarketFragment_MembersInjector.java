/*
 * Fills a TrucksMarketFragment's injected fields from eight providers. injectMembers first sets
 * the presenter through the base fragment's injector. It then assigns the adapter and dialog
 * fields one at a time through the static helpers below. Each helper writes a field directly, so
 * those fields must be visible within this package. Every injectMembers call asks each provider
 * again and overwrites whatever the fragment already held.
 */
package com.fenlero.lms.mvp.vp.trucks;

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

public final class TrucksMarketFragment_MembersInjector implements MembersInjector<TrucksMarketFragment> {
  /**
   * The presenter is stored through the base fragment's own injector rather than a helper here.
   */
  private final Provider<TrucksMarketPresenter> presenterProvider;

  private final Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider;

  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs, so providers with
   * costly or scoped values are not touched early.
   */
  public TrucksMarketFragment_MembersInjector(Provider<TrucksMarketPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider) {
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
   * Returns the injector typed as MembersInjector, so callers see only injectMembers. The argument
   * order must match the constructor because several parameters share the Provider shape.
   */
  public static MembersInjector<TrucksMarketFragment> create(
      Provider<TrucksMarketPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider) {
    return new TrucksMarketFragment_MembersInjector(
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
   * The presenter goes first through BaseFragment_MembersInjector because that field belongs to
   * the base fragment type. The remaining seven follow in the order the fields are declared. Each
   * provider is called exactly once per injection.
   */
  @Override
  public void injectMembers(TrucksMarketFragment instance) {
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
   * Each static helper assigns one field with no null check, so a provider that returns null
   * leaves that field null. The helpers can also be called alone to set a single field.
   */
  public static void injectAvailableLoadsAdapter(TrucksMarketFragment instance,
      AvailableLoadsAdapter availableLoadsAdapter) {
    instance.availableLoadsAdapter = availableLoadsAdapter;
  }

  /**
   * A DialogueCountry2 is stored in the field named dialogueCountry.
   */
  public static void injectDialogueCountry(TrucksMarketFragment instance,
      DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(TrucksMarketFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(TrucksMarketFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(TrucksMarketFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(TrucksMarketFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Last assignment in injectMembers, so the feature adapter is set only after every dialog field
   * is filled.
   */
  public static void injectFeatureAdapter(TrucksMarketFragment instance,
      FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
