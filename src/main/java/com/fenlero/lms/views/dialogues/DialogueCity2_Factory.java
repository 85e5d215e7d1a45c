/*
 * Creates DialogueCity2 for dependency injection in two steps. The constructor receives the
 * Context from one provider, then the adapter from a second provider is placed into the dialog's
 * injected field.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.City2Adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueCity2_Factory implements Factory<DialogueCity2> {

  private final Provider<Context> activityProvider;

  private final Provider<City2Adapter> cityyAdapterProvider;

  public DialogueCity2_Factory(Provider<Context> activityProvider,
      Provider<City2Adapter> cityyAdapterProvider) {
    this.activityProvider = activityProvider;
    this.cityyAdapterProvider = cityyAdapterProvider;
  }

  @Override
  public DialogueCity2 get() {
    DialogueCity2 instance = newInstance(activityProvider.get());
    // Field injection follows construction, so the adapter is still null inside the constructor
    // and is set before get returns.
    DialogueCity2_MembersInjector.injectCityyAdapter(instance, cityyAdapterProvider.get());
    return instance;
  }

  public static DialogueCity2_Factory create(Provider<Context> activityProvider,
      Provider<City2Adapter> cityyAdapterProvider) {
    return new DialogueCity2_Factory(activityProvider, cityyAdapterProvider);
  }

  /**
   * Yields a dialog without its adapter. A caller using this path must set the adapter before
   * setParameters or onCreate, both of which use it.
   */
  public static DialogueCity2 newInstance(Context activity) {
    return new DialogueCity2(activity);
  }
}
