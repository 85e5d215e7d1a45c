/*
 * Fills a NavFragment's presenter, two adapters and map dialog from four Providers, for code that
 * injects through a MembersInjector instead of the component's direct calls. injectMembers takes
 * one value from each provider per call and hands the presenter to BaseFragment_MembersInjector,
 * because that field belongs to the base class. The three static setters write the fragment's own
 * package-visible fields directly, and DaggerNavComponent calls them itself without going through
 * the providers.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.components.map.DialogueMapSearch;
import com.fenlero.lms.views.adapters.ParkingLocaionsAdapter;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavFragment_MembersInjector implements MembersInjector<NavFragment> {
  private final Provider<NavPresenter> presenterProvider;

  private final Provider<PickupItemAdapter> pickupItemAdapterProvider;

  private final Provider<ParkingLocaionsAdapter> parkingLocaionsAdapterProvider;

  private final Provider<DialogueMapSearch> dialogueMapProvider;

  // Providers are stored as given and not checked for null, so a null one fails only when
  // injectMembers calls it.
  public NavFragment_MembersInjector(Provider<NavPresenter> presenterProvider,
                                     Provider<PickupItemAdapter> pickupItemAdapterProvider,
                                     Provider<ParkingLocaionsAdapter> parkingLocaionsAdapterProvider,
                                     Provider<DialogueMapSearch> dialogueMapProvider){
    this.presenterProvider = presenterProvider;
    this.pickupItemAdapterProvider = pickupItemAdapterProvider;
    this.parkingLocaionsAdapterProvider = parkingLocaionsAdapterProvider;
    this.dialogueMapProvider = dialogueMapProvider;
  }

  public static MembersInjector<NavFragment> create(Provider<NavPresenter> presenterProvider,
                                                    Provider<PickupItemAdapter> pickupItemAdapterProvider,
                                                    Provider<ParkingLocaionsAdapter> parkingLocaionsAdapterProvider,
                                                    Provider<DialogueMapSearch> dialogueMapProvider) {
    return new NavFragment_MembersInjector(presenterProvider, pickupItemAdapterProvider, parkingLocaionsAdapterProvider, dialogueMapProvider);
  }

  @Override
  public void injectMembers(NavFragment instance) {
    // The presenter is set before the adapters. get() is called once per injection, so a provider
    // that makes new objects yields fresh ones every time.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPickupItemAdapter(instance, pickupItemAdapterProvider.get());
    injectParkingLocaionsAdapter(instance, parkingLocaionsAdapterProvider.get());
    injectDialogueMap(instance, dialogueMapProvider.get());
  }

  public static void injectPickupItemAdapter(NavFragment instance, PickupItemAdapter pickupItemAdapter) {
    // This is a plain field assignment, so the field must stay non-private and in this package for
    // this to compile.
    instance.pickupItemAdapter = pickupItemAdapter;
  }

  public static void injectParkingLocaionsAdapter(NavFragment instance,
      ParkingLocaionsAdapter parkingLocaionsAdapter) {
    instance.parkingLocaionsAdapter = parkingLocaionsAdapter;
  }

  public static void injectDialogueMap(NavFragment instance, DialogueMapSearch dialogueMap) {
    instance.dialogueMap = dialogueMap;
  }
}
