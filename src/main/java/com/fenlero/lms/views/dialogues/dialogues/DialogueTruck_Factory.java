/*
 * Supplies DialogueTruck instances for Dagger: get() creates the dialog from the provided Context,
 * then sets its typeAdapter field from the TruckAdapter provider. As a result, the adapter is
 * absent while the constructor runs.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TruckAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueTruck_Factory implements Factory<DialogueTruck> {
  private final Provider<Context> activityProvider;

  private final Provider<TruckAdapter> typeAdapterProvider;

  public DialogueTruck_Factory(
      Provider<Context> activityProvider, Provider<TruckAdapter> typeAdapterProvider) {
    this.activityProvider = activityProvider;
    this.typeAdapterProvider = typeAdapterProvider;
  }

  @Override
  public DialogueTruck get() {
    DialogueTruck instance = newInstance(activityProvider.get());
    DialogueTruck_MembersInjector.injectTypeAdapter(instance, typeAdapterProvider.get());
    return instance;
  }

  public static DialogueTruck_Factory create(Provider<Context> activityProvider,
      Provider<TruckAdapter> typeAdapterProvider) {
    return new DialogueTruck_Factory(activityProvider, typeAdapterProvider);
  }

  /**
   * Returns a dialog whose typeAdapter is still null, so that field must be set before onCreate
   * runs, because onCreate calls setOnItemClickListener on it.
   */
  public static DialogueTruck newInstance(Context activity) {
    return new DialogueTruck(activity);
  }
}
