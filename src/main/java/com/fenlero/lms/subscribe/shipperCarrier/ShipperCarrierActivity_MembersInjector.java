/*
 * Fills the injectable fields of a ShipperCarrierActivity. injectMembers first sets the presenter
 * declared on the base activity through BaseActivity_MembersInjector, then sets the activity's own
 * subscribeStepperAdapter field. Both providers are resolved at call time in that order.
 */
package com.fenlero.lms.subscribe.shipperCarrier;

import com.fenlero.lms.subscribe.SubscribeStepperAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipperCarrierActivity_MembersInjector implements MembersInjector<ShipperCarrierActivity> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider;

  public ShipperCarrierActivity_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.subscribeStepperAdapterProvider = subscribeStepperAdapterProvider;
  }

  public static MembersInjector<ShipperCarrierActivity> create(
      Provider<Presenter> presenterProvider,
      Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider) {
    return new ShipperCarrierActivity_MembersInjector(presenterProvider, subscribeStepperAdapterProvider);
  }

  @Override
  public void injectMembers(ShipperCarrierActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSubscribeStepperAdapter(instance, subscribeStepperAdapterProvider.get());
  }

  public static void injectSubscribeStepperAdapter(ShipperCarrierActivity instance,
      SubscribeStepperAdapter subscribeStepperAdapter) {
    // This is a direct field write, so subscribeStepperAdapter must not be private in
    // ShipperCarrierActivity and must stay visible to this package.
    instance.subscribeStepperAdapter = subscribeStepperAdapter;
  }
}
