/*
 * Builds DialogueLoadsTemplate instances for Dagger. get() creates the dialog from the supplied
 * Context and then sets its adapter field, because the adapter is field-injected rather than
 * passed to the constructor. create() and newInstance() let callers build the factory itself or a
 * bare dialog without going through get().
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Each get() asks the provider again, so whether separate dialogs share one adapter depends on
    // that provider's scope.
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
