/*
 * Creates DialogueTemplate instances for dependency injection in two steps: get builds the dialog
 * from the Context provider's value, then injects a TemplateAdapter from the second provider into
 * its field. Because the adapter is set after the constructor returns, the dialog's constructor
 * cannot use it, while onCreate and renderTemplatesList can.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TemplateAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueTemplate_Factory implements Factory<DialogueTemplate> {
  private final Provider<Context> activityProvider;

  private final Provider<TemplateAdapter> templateAdapterProvider;

  public DialogueTemplate_Factory(Provider<Context> activityProvider,
      Provider<TemplateAdapter> templateAdapterProvider) {
    this.activityProvider = activityProvider;
    this.templateAdapterProvider = templateAdapterProvider;
  }

  @Override
  public DialogueTemplate get() {
    DialogueTemplate instance = newInstance(activityProvider.get());
    DialogueTemplate_MembersInjector.injectTemplateAdapter(instance, templateAdapterProvider.get());
    return instance;
  }

  public static DialogueTemplate_Factory create(Provider<Context> activityProvider,
      Provider<TemplateAdapter> templateAdapterProvider) {
    return new DialogueTemplate_Factory(activityProvider, templateAdapterProvider);
  }

  public static DialogueTemplate newInstance(Context activity) {
    return new DialogueTemplate(activity);
  }
}
