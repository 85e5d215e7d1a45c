/*
 * Performs field injection on a MyLoadsPendingFragment using eight Providers supplied at
 * construction. One provider is for the presenter, one for the pending-freight adapter, five for
 * dialogues and one for the feature adapter. injectMembers calls get on each provider once per
 * injection, in a fixed order. It sets the presenter through BaseFragment's injector and writes
 * every other value straight into a fragment field through this class's static inject methods.
 * Those static methods need only the instance and a value, so they can be used without building
 * this class or any providers.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.PendingFreightAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLoadsPendingFragment_MembersInjector implements MembersInjector<MyLoadsPendingFragment> {
  private final Provider<MyLoadsPendingPresenter> presenterProvider;

  private final Provider<PendingFreightAdapter> pendingFreightAdapterProvider;

  /**
   * Supplies a DialogueCountry2, although the fragment field it fills is named dialogueCountry.
   */
  private final Provider<DialogueCountry2> dialogueCountryProvider;

  private final Provider<DialogueCity> dialogueCityProvider;

  private final Provider<DialogueType> dialogueTypeProvider;

  private final Provider<DialogueFeature> dialogueFeatureProvider;

  private final Provider<DialogueTruck> dialogueTruckProvider;

  private final Provider<FeatureAdapter> featureAdapterProvider;

  /**
   * The providers are stored as given and not resolved here. No object is built until
   * injectMembers runs.
   */
  public MyLoadsPendingFragment_MembersInjector(
      Provider<MyLoadsPendingPresenter> presenterProvider,
      Provider<PendingFreightAdapter> pendingFreightAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.pendingFreightAdapterProvider = pendingFreightAdapterProvider;
    this.dialogueCountryProvider = dialogueCountryProvider;
    this.dialogueCityProvider = dialogueCityProvider;
    this.dialogueTypeProvider = dialogueTypeProvider;
    this.dialogueFeatureProvider = dialogueFeatureProvider;
    this.dialogueTruckProvider = dialogueTruckProvider;
    this.featureAdapterProvider = featureAdapterProvider;
  }

  /**
   * A static alternative to the constructor that takes the same argument order. Each parameter has
   * a distinct type argument, so arguments passed in the wrong order fail to compile.
   */
  public static MembersInjector<MyLoadsPendingFragment> create(
      Provider<MyLoadsPendingPresenter> presenterProvider,
      Provider<PendingFreightAdapter> pendingFreightAdapterProvider,
      Provider<DialogueCountry2> dialogueCountryProvider,
      Provider<DialogueCity> dialogueCityProvider,
      Provider<DialogueType> dialogueTypeProvider,
      Provider<DialogueFeature> dialogueFeatureProvider,
      Provider<DialogueTruck> dialogueTruckProvider,
      Provider<FeatureAdapter> featureAdapterProvider) {
    return new MyLoadsPendingFragment_MembersInjector(presenterProvider, pendingFreightAdapterProvider, dialogueCountryProvider, dialogueCityProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueTruckProvider, featureAdapterProvider);
  }

  /**
   * Every call pulls fresh values from the providers, so whether two fragments share an adapter or
   * dialogue depends only on what the providers return.
   */
  @Override
  public void injectMembers(MyLoadsPendingFragment instance) {
    // The presenter is set through BaseFragment's injector rather than a method of this class, and
    // it is assigned before the other fields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPendingFreightAdapter(instance, pendingFreightAdapterProvider.get());
    injectDialogueCountry(instance, dialogueCountryProvider.get());
    injectDialogueCity(instance, dialogueCityProvider.get());
    injectDialogueType(instance, dialogueTypeProvider.get());
    injectDialogueFeature(instance, dialogueFeatureProvider.get());
    injectDialogueTruck(instance, dialogueTruckProvider.get());
    injectFeatureAdapter(instance, featureAdapterProvider.get());
  }

  /**
   * Each static setter assigns directly to a fragment field, so those fields must be visible from
   * this class and cannot be private. Any value, including null, is stored without a check.
   */
  public static void injectPendingFreightAdapter(MyLoadsPendingFragment instance,
      PendingFreightAdapter pendingFreightAdapter) {
    instance.pendingFreightAdapter = pendingFreightAdapter;
  }

  public static void injectDialogueCountry(MyLoadsPendingFragment instance,
      DialogueCountry2 dialogueCountry) {
    instance.dialogueCountry = dialogueCountry;
  }

  public static void injectDialogueCity(MyLoadsPendingFragment instance,
      DialogueCity dialogueCity) {
    instance.dialogueCity = dialogueCity;
  }

  public static void injectDialogueType(MyLoadsPendingFragment instance,
      DialogueType dialogueType) {
    instance.dialogueType = dialogueType;
  }

  public static void injectDialogueFeature(MyLoadsPendingFragment instance,
      DialogueFeature dialogueFeature) {
    instance.dialogueFeature = dialogueFeature;
  }

  public static void injectDialogueTruck(MyLoadsPendingFragment instance,
      DialogueTruck dialogueTruck) {
    instance.dialogueTruck = dialogueTruck;
  }

  public static void injectFeatureAdapter(MyLoadsPendingFragment instance,
      FeatureAdapter featureAdapter) {
    instance.featureAdapter = featureAdapter;
  }
}
