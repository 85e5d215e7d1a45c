/*
 * Fills the injectable fields of a MyPostedLoadsFragment from eight providers: the presenter, two
 * adapters and the dialogues the fragment uses for its choices. injectMembers reads each provider
 * once per call and writes the results in a fixed order. The presenter comes first and goes
 * through the base fragment's injector. Each static helper assigns one field directly, so a single
 * field can be set without running the rest. Those direct assignments also mean the fragment's
 * fields must be reachable from this package.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPostedLoadsFragment_MembersInjector implements MembersInjector<MyPostedLoadsFragment> {
  private final Provider<MyPostedLoadsPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public MyPostedLoadsFragment_MembersInjector(Provider<MyPostedLoadsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider, Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MyPostedLoadsFragment> create(
      Provider<MyPostedLoadsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider, Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new MyPostedLoadsFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider, dialogueCountryProvider, dialogueCityProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueTruckProvider, featureAdapterProvider);
  }

  @Override
  public void injectMembers(MyPostedLoadsFragment instance) {
    // The presenter field belongs to the base fragment type, so it is set through
    // BaseFragment_MembersInjector rather than a helper in this class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The remaining fields follow the constructor's parameter order. No helper reads another
    // field, so their order does not change the result.
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * Each static helper does one plain assignment with no null check, so passing null clears that
   * field.
   */
  public static void injectMyPostedLoadsAdapter(MyPostedLoadsFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }

  public static void injectDialogueCountry(MyPostedLoadsFragment instance,
      DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(MyPostedLoadsFragment instance, DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(MyPostedLoadsFragment instance, DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(MyPostedLoadsFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(MyPostedLoadsFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  /**
   * Called last by injectMembers, after the presenter, the posted-loads adapter and all five
   * dialogues are set.
   */
  public static void injectFeatureAdapter(MyPostedLoadsFragment instance,
      FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
