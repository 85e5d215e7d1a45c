/*
 * Sets an EditBidFragment's presenter and adapter from two providers, taking one fresh value from
 * each provider per injectMembers call.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBidFragment_MembersInjector implements MembersInjector<EditBidFragment> {
  private final Provider<EditBidPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public EditBidFragment_MembersInjector(Provider<EditBidPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  public static MembersInjector<EditBidFragment> create(Provider<EditBidPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new EditBidFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(EditBidFragment instance) {
    // The presenter goes in through the base fragment's injector, so it lands in a base-class
    // field; the adapter is set second.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  /**
   * Static so a component can assign an adapter it built itself without going through a Provider.
   */
  public static void injectMyPostedLoadsAdapter(EditBidFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
