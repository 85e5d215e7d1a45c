/*
 * Dagger factory for DialogueRoutesTemplate: get builds the dialog with a Context from one
 * provider and then injects a TemplatesRoutesAddLoadAdapter from the other through
 * DialogueRoutesTemplate_MembersInjector. newInstance only calls the constructor, so a dialog made
 * that way has no adapter until one is injected.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TemplatesRoutesAddLoadAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueRoutesTemplate_Factory implements Factory<DialogueRoutesTemplate> {
  private final Provider<Context> activityProvider;

  private final Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider;

  public DialogueRoutesTemplate_Factory(Provider<Context> activityProvider,
      Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    this.activityProvider = activityProvider;
    this.templatesRoutesAddLoadAdapterProvider = templatesRoutesAddLoadAdapterProvider;
  }

  @Override
  public DialogueRoutesTemplate get() {
    DialogueRoutesTemplate instance = newInstance(activityProvider.get());
    // Injection follows construction, so the adapter field is still null while the constructor
    // runs; the adapter provider is asked again on each get.
    DialogueRoutesTemplate_MembersInjector.injectTemplatesRoutesAddLoadAdapter(instance, templatesRoutesAddLoadAdapterProvider.get());
    return instance;
  }

  public static DialogueRoutesTemplate_Factory create(Provider<Context> activityProvider,
      Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    return new DialogueRoutesTemplate_Factory(activityProvider, templatesRoutesAddLoadAdapterProvider);
  }

  public static DialogueRoutesTemplate newInstance(Context activity) {
    return new DialogueRoutesTemplate(activity);
  }
}
