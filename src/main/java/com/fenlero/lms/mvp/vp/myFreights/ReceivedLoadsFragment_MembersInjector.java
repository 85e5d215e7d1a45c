/*
 * Fills the injectable fields of a ReceivedLoadsFragment for Dagger: the presenter is set through
 * the base fragment's injector, and the received-loads adapter is assigned directly. Each
 * injectMembers call asks both providers for a value, so how those providers are scoped decides
 * whether the fragment shares instances.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.views.adapters.ReceivedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedLoadsFragment_MembersInjector implements MembersInjector<ReceivedLoadsFragment> {
  private final Provider<ReceivedLoadsPresenter> presenterProvider;

  private final Provider<ReceivedLoadsAdapter> receivedLoadsAdapterProvider;

  public ReceivedLoadsFragment_MembersInjector(Provider<ReceivedLoadsPresenter> presenterProvider,
      Provider<ReceivedLoadsAdapter> receivedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.receivedLoadsAdapterProvider = receivedLoadsAdapterProvider;
  }

  public static MembersInjector<ReceivedLoadsFragment> create(
      Provider<ReceivedLoadsPresenter> presenterProvider,
      Provider<ReceivedLoadsAdapter> receivedLoadsAdapterProvider) {
    return new ReceivedLoadsFragment_MembersInjector(presenterProvider, receivedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(ReceivedLoadsFragment instance) {
    // The base-class field is filled first, then the subclass field; each get() may build a new
    // object.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReceivedLoadsAdapter(instance, receivedLoadsAdapterProvider.get());
  }

  /**
   * Static, so a component can inject the adapter without holding an injector; it writes the field
   * directly, so that field cannot be private.
   */
  public static void injectReceivedLoadsAdapter(ReceivedLoadsFragment instance,
      ReceivedLoadsAdapter receivedLoadsAdapter) {
    instance.receivedLoadsAdapter = receivedLoadsAdapter;
  }
}
