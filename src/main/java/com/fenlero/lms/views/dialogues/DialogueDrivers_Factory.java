/*
 * Dagger factory that builds a DialogueDrivers from a Context provider and then fills its
 * DriverAdapter field from a second provider. get() creates the dialog first and injects the field
 * second, so the adapter is in place before any caller receives the instance.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.DriverAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueDrivers_Factory implements Factory<DialogueDrivers> {
  private final Provider<Context> activityProvider;

  private final Provider<DriverAdapter> driverAdapterProvider;

  public DialogueDrivers_Factory(Provider<Context> activityProvider,
      Provider<DriverAdapter> driverAdapterProvider) {
    this.activityProvider = activityProvider;
    this.driverAdapterProvider = driverAdapterProvider;
  }

  @Override
  public DialogueDrivers get() {
    // Each get() asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    DialogueDrivers instance = newInstance(activityProvider.get());
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, driverAdapterProvider.get());
    return instance;
  }

  public static DialogueDrivers_Factory create(Provider<Context> activityProvider,
      Provider<DriverAdapter> driverAdapterProvider) {
    return new DialogueDrivers_Factory(activityProvider, driverAdapterProvider);
  }

  /**
   * Creates the dialog without its adapter; a caller using this directly must set driverAdapter
   * itself.
   */
  public static DialogueDrivers newInstance(Context activity) {
    return new DialogueDrivers(activity);
  }
}
