/*
 * Sets the presenter and received-bids adapter on a LoadDetailsBiddingFragment, either through an
 * instance holding two Providers or through the static setter. injectMembers pulls a value from
 * each Provider on every call. It sets the presenter through BaseFragment_MembersInjector before
 * it sets the adapter. DaggerLoadDetailsBiddingComponent skips the Providers and calls the static
 * injectReceivedBidsAdapter directly.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.views.adapters.ReceivedBidsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadDetailsBiddingFragment_MembersInjector implements MembersInjector<LoadDetailsBiddingFragment> {
  private final Provider<LoadDetailsBiddingPresenter> presenterProvider;

  private final Provider<ReceivedBidsAdapter> receivedBidsAdapterProvider;

  public LoadDetailsBiddingFragment_MembersInjector(
      Provider<LoadDetailsBiddingPresenter> presenterProvider,
      Provider<ReceivedBidsAdapter> receivedBidsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.receivedBidsAdapterProvider = receivedBidsAdapterProvider;
  }

  public static MembersInjector<LoadDetailsBiddingFragment> create(
      Provider<LoadDetailsBiddingPresenter> presenterProvider,
      Provider<ReceivedBidsAdapter> receivedBidsAdapterProvider) {
    return new LoadDetailsBiddingFragment_MembersInjector(presenterProvider, receivedBidsAdapterProvider);
  }

  @Override
  public void injectMembers(LoadDetailsBiddingFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReceivedBidsAdapter(instance, receivedBidsAdapterProvider.get());
  }

  /**
   * Injects the given value to the {@code receivedBidsAdapter} field in {@code fragment}
   */
  public static void injectReceivedBidsAdapter(LoadDetailsBiddingFragment fragment,
      ReceivedBidsAdapter receivedBidsAdapter) {
    // This is a plain field assignment, so the field must be visible from this package, and a null
    // argument is stored as given.
    fragment.receivedBidsAdapter = receivedBidsAdapter;
  }
}
