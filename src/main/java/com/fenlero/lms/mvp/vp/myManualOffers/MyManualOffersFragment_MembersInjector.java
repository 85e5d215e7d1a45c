/*
 * Fills a MyManualOffersFragment's injected fields: the presenter through the
 * BaseFragment_MembersInjector helper and the adapter through the static method here.
 * injectMembers draws one fresh value from each Provider per call. DaggerMyManualOffersComponent
 * skips the providers and calls the static helpers directly with values it builds itself.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.views.adapters.AvailableManualOffersAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersFragment_MembersInjector implements MembersInjector<MyManualOffersFragment> {
  private final Provider<MyManualOffersPresenter> presenterProvider;

  private final Provider<AvailableManualOffersAdapter> availableManualOfferAdapterProvider;

  public MyManualOffersFragment_MembersInjector(Provider<MyManualOffersPresenter> presenterProvider,
      Provider<AvailableManualOffersAdapter> availableManualOfferAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.availableManualOfferAdapterProvider = availableManualOfferAdapterProvider;
  }

  public static MembersInjector<MyManualOffersFragment> create(
      Provider<MyManualOffersPresenter> presenterProvider,
      Provider<AvailableManualOffersAdapter> availableManualOfferAdapterProvider) {
    return new MyManualOffersFragment_MembersInjector(presenterProvider, availableManualOfferAdapterProvider);
  }

  @Override
  public void injectMembers(MyManualOffersFragment instance) {
    // The presenter is set before the adapter, which matches the order
    // DaggerMyManualOffersComponent uses.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAvailableManualOfferAdapter(instance, availableManualOfferAdapterProvider.get());
  }

  // This writes the fragment's package-private field directly, so this class must stay in the same
  // package as the fragment.
  public static void injectAvailableManualOfferAdapter(MyManualOffersFragment instance,
      AvailableManualOffersAdapter availableManualOfferAdapter) {
    instance.availableManualOfferAdapter = availableManualOfferAdapter;
  }
}
