/*
 * Sets the dependencies of an existing HistoryDetailsFragment from two providers: the presenter
 * through BaseFragment_MembersInjector, then the pickupItemAdapter field directly. Each
 * injectMembers call takes a new value from each provider.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailsFragment_MembersInjector
    implements MembersInjector<HistoryDetailsFragment> {
  private final Provider<HistoryDetailsPresenter> presenterProvider;

  private final Provider<PickupItemAdapter> pickupItemAdapterProvider;

  public HistoryDetailsFragment_MembersInjector(
      Provider<HistoryDetailsPresenter> presenterProvider,
      Provider<PickupItemAdapter> pickupItemAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.pickupItemAdapterProvider = pickupItemAdapterProvider;
  }

  public static MembersInjector<HistoryDetailsFragment> create(
      Provider<HistoryDetailsPresenter> presenterProvider,
      Provider<PickupItemAdapter> pickupItemAdapterProvider) {
    return new HistoryDetailsFragment_MembersInjector(presenterProvider, pickupItemAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsFragment instance) {
    // The presenter is set before the adapter, the same order DaggerHistoryDetailsComponent uses.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPickupItemAdapter(instance, pickupItemAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so pickupItemAdapter must stay non-private;
   * DaggerHistoryDetailsComponent calls this static method without creating an injector.
   */
  public static void injectPickupItemAdapter(HistoryDetailsFragment instance,
      PickupItemAdapter pickupItemAdapter) {
    instance.pickupItemAdapter = pickupItemAdapter;
  }
}
