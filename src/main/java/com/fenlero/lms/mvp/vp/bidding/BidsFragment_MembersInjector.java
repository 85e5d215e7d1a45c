/*
 * Fills the two injected members of BidsFragment from their providers: the presenter through
 * BaseFragment_MembersInjector, then the bids adapter, written directly into the fragment's
 * package-visible field.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.views.adapters.MyBidsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsFragment_MembersInjector implements MembersInjector<BidsFragment> {
  private final Provider<BidsPresenter> presenterProvider;

  private final Provider<MyBidsAdapter> bidsAdapterProvider;

  public BidsFragment_MembersInjector(
      Provider<BidsPresenter> presenterProvider, Provider<MyBidsAdapter> bidsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.bidsAdapterProvider = bidsAdapterProvider;
  }

  public static MembersInjector<BidsFragment> create(
      Provider<BidsPresenter> presenterProvider, Provider<MyBidsAdapter> bidsAdapterProvider) {
    return new BidsFragment_MembersInjector(presenterProvider, bidsAdapterProvider);
  }

  @Override
  public void injectMembers(BidsFragment instance) {
    // The presenter is set first, then the adapter; each provider's get() is called once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectBidsAdapter(instance, bidsAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set without an injector instance; this works because bidsAdapter
   * has package access in the same package.
   */
  public static void injectBidsAdapter(BidsFragment instance, MyBidsAdapter bidsAdapter) {
    instance.bidsAdapter = bidsAdapter;
  }
}
