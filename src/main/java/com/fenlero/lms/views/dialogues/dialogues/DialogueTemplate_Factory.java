/*
 * Builds DialogueTemplate instances for Dagger: get() constructs one from the supplied Context and
 * then injects a TemplateAdapter into its field. Because of that order, the adapter is not yet set
 * while the constructor runs, and a new adapter is fetched from its provider on each get() call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TemplateAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueTemplate_Factory implements Factory<DialogueTemplate> {
  private final Provider<Context> activityProvider;

  private final Provider<TemplateAdapter> templateAdapterProvider;

  public DialogueTemplate_Factory(
      Provider<Context> activityProvider, Provider<TemplateAdapter> templateAdapterProvider) {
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

  /**
   * Skips field injection, so the returned dialog still has no template adapter and needs one set
   * before it is used.
   */
  public static DialogueTemplate newInstance(Context activity) {
    return new DialogueTemplate(activity);
  }
}
