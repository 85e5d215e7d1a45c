/*
 * Gives DialogueDrivers its DriverAdapter. injectMembers asks the stored Provider for an adapter
 * and passes it to injectDriverAdapter, which writes the driverAdapter field. create only wraps
 * the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.DriverAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueDrivers that already exists.
 */
public final class DialogueDrivers_MembersInjector implements MembersInjector<DialogueDrivers> {
  private final Provider<DriverAdapter> driverAdapterProvider;

  public DialogueDrivers_MembersInjector(Provider<DriverAdapter> driverAdapterProvider) {
    this.driverAdapterProvider = driverAdapterProvider;
  }

  public static MembersInjector<DialogueDrivers> create(Provider<DriverAdapter> driverAdapterProvider) {
    return new DialogueDrivers_MembersInjector(driverAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueDrivers instance) {
    // Each injection calls get() again, so the provider's scope decides whether adapters are
    // shared.
    injectDriverAdapter(instance, driverAdapterProvider.get());
  }

  public static void injectDriverAdapter(DialogueDrivers instance, DriverAdapter driverAdapter) {
    instance.driverAdapter = driverAdapter;
  }
}
