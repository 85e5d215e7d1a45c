/*
 * Injects MyVehiclesFragment's fields. injectMembers takes one presenter and one adapter from its
 * providers, setting the presenter through BaseFragment's injector and the adapter through the
 * static injectAvailableVehicleAdapter. The static method writes the package-private field
 * directly, so callers such as DaggerMyVehiclesComponent can set it without creating an injector
 * instance.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.views.adapters.AvailableVehicleAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVehiclesFragment_MembersInjector implements MembersInjector<MyVehiclesFragment> {
  private final Provider<MyVehiclesPresenter> presenterProvider;

  private final Provider<AvailableVehicleAdapter> availableVehicleAdapterProvider;

  public MyVehiclesFragment_MembersInjector(Provider<MyVehiclesPresenter> presenterProvider,
      Provider<AvailableVehicleAdapter> availableVehicleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.availableVehicleAdapterProvider = availableVehicleAdapterProvider;
  }

  public static MembersInjector<MyVehiclesFragment> create(
      Provider<MyVehiclesPresenter> presenterProvider,
      Provider<AvailableVehicleAdapter> availableVehicleAdapterProvider) {
    return new MyVehiclesFragment_MembersInjector(presenterProvider, availableVehicleAdapterProvider);
  }

  @Override
  public void injectMembers(MyVehiclesFragment instance) {
    // Each injectMembers call draws fresh values from both providers, so the providers decide
    // whether instances are shared.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAvailableVehicleAdapter(instance, availableVehicleAdapterProvider.get());
  }

  public static void injectAvailableVehicleAdapter(MyVehiclesFragment instance,
      AvailableVehicleAdapter availableVehicleAdapter) {
    instance.availableVehicleAdapter = availableVehicleAdapter;
  }
}
