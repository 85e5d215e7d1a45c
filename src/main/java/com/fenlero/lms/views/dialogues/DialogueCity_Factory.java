/*
 * Provides DialogueCity for dependency injection. It constructs the dialog with the provided
 * Context, then injects the CityAdapter from a second provider into the dialog's field.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.CityAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCity_Factory implements Factory<DialogueCity> {

  private final Provider<Context> activityProvider;

  private final Provider<CityAdapter> cityyAdapterProvider;

  public DialogueCity_Factory(Provider<Context> activityProvider,
      Provider<CityAdapter> cityyAdapterProvider) {
    this.activityProvider = activityProvider;
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  @Override
  public DialogueCity get() {
    DialogueCity instance = newInstance(activityProvider.get());
    // The adapter is assigned only after the constructor finishes, so code in the constructor
    // cannot use it, while setParameters and onCreate, called later, can.
    DialogueCity_MembersInjector.injectCityyAdapter(instance, cityyAdapterProvider.get());
    return instance;
  }

  public static DialogueCity_Factory create(Provider<Context> activityProvider,
      Provider<CityAdapter> cityyAdapterProvider) {
    return new DialogueCity_Factory(activityProvider, cityyAdapterProvider);
  }

  /**
   * Returns a dialog whose adapter field is still empty. get fills it, but a direct caller has to
   * inject it before setParameters or showing the dialog.
   */
  public static DialogueCity newInstance(Context activity) {
    return new DialogueCity(activity);
  }
}
