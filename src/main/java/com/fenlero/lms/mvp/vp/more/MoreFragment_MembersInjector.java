/*
 * Sets MoreFragment's injected fields for Dagger. injectMembers takes a MorePresenter and a
 * MoreAdapter from their providers. It hands the presenter to BaseFragment's injector and assigns
 * the adapter directly. DaggerMoreComponent also calls the static injectMoreAdapter, passing an
 * adapter it built itself instead of going through a provider.
 */
package com.fenlero.lms.mvp.vp.more;

import com.fenlero.lms.views.adapters.MoreAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MorePresenter> presenterProvider;

  private final Provider<MoreAdapter> moreAdapterProvider;

  public MoreFragment_MembersInjector(
      Provider<MorePresenter> presenterProvider, Provider<MoreAdapter> moreAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moreAdapterProvider = moreAdapterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MorePresenter> presenterProvider, Provider<MoreAdapter> moreAdapterProvider) {
    return new MoreFragment_MembersInjector(presenterProvider, moreAdapterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Each call asks both providers again, so scoping of those providers decides whether instances
    // are reused.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMoreAdapter(instance, moreAdapterProvider.get());
  }

  public static void injectMoreAdapter(MoreFragment instance, MoreAdapter moreAdapter) {
    // Writes the package-private field directly, so this class must stay in MoreFragment's
    // package.
    instance.moreAdapter = moreAdapter;
  }
}
