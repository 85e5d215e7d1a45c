/*
 * A Dagger Factory that builds DialogueDrivers. get constructs the dialog with the Context from
 * its provider and then sets the driverAdapter field through the members injector before returning
 * it. create wraps both providers. newInstance only runs the constructor, so the adapter stays
 * unset.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Field injection happens after construction, so driverAdapter is still null inside the
    // DialogueDrivers constructor.
    DialogueDrivers instance = newInstance(activityProvider.get());
    DialogueDrivers_MembersInjector.injectDriverAdapter(instance, driverAdapterProvider.get());
    return instance;
  }

  public static DialogueDrivers_Factory create(Provider<Context> activityProvider,
      Provider<DriverAdapter> driverAdapterProvider) {
    return new DialogueDrivers_Factory(activityProvider, driverAdapterProvider);
  }

  public static DialogueDrivers newInstance(Context context) {
    return new DialogueDrivers(context);
  }
}
