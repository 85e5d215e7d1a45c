/*
 * Gives DialogueTemplate its TemplateAdapter. injectMembers asks the stored Provider for an
 * adapter and passes it to injectTemplateAdapter, which writes the templateAdapter field. create
 * only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.TemplateAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueTemplate that already exists.
 */
public final class DialogueTemplate_MembersInjector implements MembersInjector<DialogueTemplate> {
  private final Provider<TemplateAdapter> templateAdapterProvider;

  public DialogueTemplate_MembersInjector(Provider<TemplateAdapter> templateAdapterProvider) {
    this.templateAdapterProvider = templateAdapterProvider;
  }

  public static MembersInjector<DialogueTemplate> create(Provider<TemplateAdapter> templateAdapterProvider) {
    return new DialogueTemplate_MembersInjector(templateAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueTemplate instance) {
    // get() runs once per injection, so the provider's scope decides whether each dialogue gets a
    // new adapter.
    injectTemplateAdapter(instance, templateAdapterProvider.get());
  }

  public static void injectTemplateAdapter(DialogueTemplate instance, TemplateAdapter templateAdapter) {
    instance.templateAdapter = templateAdapter;
  }
}
