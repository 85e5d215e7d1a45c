/*
 * Sets the fragment's injected fields from two providers, using the base fragment's injector for
 * the presenter and a direct field write for the adapter. Each injectMembers call requests a new
 * value from both providers, so whether instances are shared depends entirely on the providers
 * passed in.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingSettingsFragment_MembersInjector
    implements MembersInjector<BillingSettingsFragment> {
  private final Provider<BillingSettingsPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public BillingSettingsFragment_MembersInjector(
      Provider<BillingSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  public static MembersInjector<BillingSettingsFragment> create(
      Provider<BillingSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new BillingSettingsFragment_MembersInjector(
        presenterProvider, myPostedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(BillingSettingsFragment instance) {
    // The presenter field is set through BaseFragment's own injector, and this happens before the
    // adapter is set.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  public static void injectMyPostedLoadsAdapter(
      BillingSettingsFragment instance, MyPostedLoadsAdapter myPostedLoadsAdapter) {
    // A direct write that works because the fragment's field is package-private and this class is
    // in the same package.
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
