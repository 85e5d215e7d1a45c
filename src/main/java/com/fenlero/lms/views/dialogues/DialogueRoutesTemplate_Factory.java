/*
 * Builds DialogueRoutesTemplate for Dagger. get() constructs the dialog from the provided Context
 * and then injects a TemplatesRoutesAddLoadAdapter into its field, so each call returns a new
 * dialog holding an adapter from the provider.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TemplatesRoutesAddLoadAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRoutesTemplate_Factory implements Factory<DialogueRoutesTemplate> {
  private final Provider<Context> activityProvider;

  private final Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider;

  public DialogueRoutesTemplate_Factory(
      Provider<Context> activityProvider,
      Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    this.activityProvider = activityProvider;
    this.templatesRoutesAddLoadAdapterProvider = templatesRoutesAddLoadAdapterProvider;
  }

  @Override
  public DialogueRoutesTemplate get() {
    // Constructor injection comes first and field injection second. setParameters needs the
    // adapter field to be set before it is called.
    DialogueRoutesTemplate instance = newInstance(activityProvider.get());
    DialogueRoutesTemplate_MembersInjector.injectTemplatesRoutesAddLoadAdapter(
        instance, templatesRoutesAddLoadAdapterProvider.get());
    return instance;
  }

  public static DialogueRoutesTemplate_Factory create(
      Provider<Context> activityProvider,
      Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    return new DialogueRoutesTemplate_Factory(
        activityProvider, templatesRoutesAddLoadAdapterProvider);
  }

  /**
   * Builds the dialog without injecting the adapter, so a caller that uses this directly must set
   * templatesRoutesAddLoadAdapter itself.
   */
  public static DialogueRoutesTemplate newInstance(Context activity) {
    return new DialogueRoutesTemplate(activity);
  }
}
