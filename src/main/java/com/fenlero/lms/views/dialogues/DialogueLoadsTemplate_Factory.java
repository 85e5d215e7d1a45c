/*
 * Builds DialogueLoadsTemplate for Dagger. get constructs the dialog through newInstance with the
 * Context from its provider, then sets the adapter field from the adapter provider, so every
 * dialog returned by get already has an adapter. create wraps the two providers in a new factory.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TemplatesLoadsAddLoadAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueLoadsTemplate_Factory implements Factory<DialogueLoadsTemplate> {
  private final Provider<Context> activityProvider;

  private final Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider;

  public DialogueLoadsTemplate_Factory(Provider<Context> activityProvider,
      Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider) {
    this.activityProvider = activityProvider;
    this.templatesLoadsAddLoadAdapterProvider = templatesLoadsAddLoadAdapterProvider;
  }

  @Override
  public DialogueLoadsTemplate get() {
    DialogueLoadsTemplate instance = newInstance(activityProvider.get());
    // The adapter arrives only after the constructor returns; the dialog first reads it in
    // renderTemplates and setupTemplateRecycler.
    DialogueLoadsTemplate_MembersInjector.injectTemplatesLoadsAddLoadAdapter(instance, templatesLoadsAddLoadAdapterProvider.get());
    return instance;
  }

  public static DialogueLoadsTemplate_Factory create(Provider<Context> activityProvider,
      Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider) {
    return new DialogueLoadsTemplate_Factory(activityProvider, templatesLoadsAddLoadAdapterProvider);
  }

  public static DialogueLoadsTemplate newInstance(Context activity) {
    return new DialogueLoadsTemplate(activity);
  }
}
