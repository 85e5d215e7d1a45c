/*
 * Gives DialogueRoutesTemplate its TemplatesRoutesAddLoadAdapter. injectMembers asks the stored
 * Provider for an adapter and passes it to injectTemplatesRoutesAddLoadAdapter, which writes the
 * field of the same name. create only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.TemplatesRoutesAddLoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueRoutesTemplate that already exists.
 */
public final class DialogueRoutesTemplate_MembersInjector implements MembersInjector<DialogueRoutesTemplate> {
  private final Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider;

  public DialogueRoutesTemplate_MembersInjector(Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    this.templatesRoutesAddLoadAdapterProvider = templatesRoutesAddLoadAdapterProvider;
  }

  public static MembersInjector<DialogueRoutesTemplate> create(Provider<TemplatesRoutesAddLoadAdapter> templatesRoutesAddLoadAdapterProvider) {
    return new DialogueRoutesTemplate_MembersInjector(templatesRoutesAddLoadAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueRoutesTemplate instance) {
    // The provider is asked again on every injection, so its scope decides whether adapters are
    // shared between dialogues.
    injectTemplatesRoutesAddLoadAdapter(instance, templatesRoutesAddLoadAdapterProvider.get());
  }

  public static void injectTemplatesRoutesAddLoadAdapter(DialogueRoutesTemplate instance, TemplatesRoutesAddLoadAdapter templatesRoutesAddLoadAdapter) {
    // A direct field write, so the field must stay non-private and in this package.
    instance.templatesRoutesAddLoadAdapter = templatesRoutesAddLoadAdapter;
  }
}
