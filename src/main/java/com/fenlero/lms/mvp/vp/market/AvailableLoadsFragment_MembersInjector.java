/*
 * Fills the injectable fields of an AvailableLoadsFragment from nine Dagger providers. The
 * providers are captured once, through the constructor or the static create factory, and each call
 * to injectMembers asks every provider for a value and stores it on the given fragment. The
 * presenter is set through BaseFragment_MembersInjector, while the adapters and dialogues are
 * written straight into the fragment's fields by the static inject helpers, which can also be
 * called one at a time.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.views.adapters.AvailableLoadsAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.SavedSearchesAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AvailableLoadsFragment_MembersInjector implements MembersInjector<AvailableLoadsFragment> {
  /**
   * Supplies the presenter, which injectMembers passes to BaseFragment_MembersInjector rather than
   * to a helper of this class.
   */
  private final Provider<AvailableLoadsPresenter> presenterProvider;

  private final Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider;

  /**
   * Provides a DialogueCountry2, which ends up in the fragment's dialogueCountry field.
   */
  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  private final Provider<SavedSearchesAdapter> savedSearchesAdapterProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs, so building
   * this injector creates none of the fragment's dependencies.
   */
  public AvailableLoadsFragment_MembersInjector(Provider<AvailableLoadsPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider,
      Provider<SavedSearchesAdapter> savedSearchesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.availableLoadsAdapterProvider = availableLoadsAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
    this.savedSearchesAdapterProvider = savedSearchesAdapterProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and simply
   * forwards them to it.
   */
  public static MembersInjector<AvailableLoadsFragment> create(
      Provider<AvailableLoadsPresenter> presenterProvider,
      Provider<AvailableLoadsAdapter> availableLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider,
      Provider<SavedSearchesAdapter> savedSearchesAdapterProvider) {
    return new AvailableLoadsFragment_MembersInjector(presenterProvider, availableLoadsAdapterProvider, dialogueCountryProvider, dialogueCityProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueTruckProvider, featureAdapterProvider, savedSearchesAdapterProvider);
  }

  /**
   * Sets the presenter first, then the remaining fields in the order the providers are declared.
   * Each get() is called once per injectMembers call, so whether the fragment receives a new or a
   * shared object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(AvailableLoadsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAvailableLoadsAdapter(instance, availableLoadsAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
    // If any earlier get() throws, this assignment and every one after the failing call never
    // happen, leaving the fragment only partly injected.
    injectSavedSearchesAdapter(instance, savedSearchesAdapterProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the field null; the other
   * inject helpers below behave the same way.
   */
  public static void injectAvailableLoadsAdapter(AvailableLoadsFragment instance,
      AvailableLoadsAdapter availableLoadsAdapter) {
    instance.availableLoadsAdapter = availableLoadsAdapter;
  }

  public static void injectDialogueCountry(AvailableLoadsFragment instance,
      DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(AvailableLoadsFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(AvailableLoadsFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(AvailableLoadsFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(AvailableLoadsFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectFeatureAdapter(AvailableLoadsFragment instance,
      FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }

  public static void injectSavedSearchesAdapter(AvailableLoadsFragment instance,
      SavedSearchesAdapter savedSearchesAdapter) {
    // Overwrites any value the field already held, so calling this or injectMembers again on the
    // same fragment replaces the earlier adapter.
    instance.savedSearchesAdapter = savedSearchesAdapter;
  }
}
