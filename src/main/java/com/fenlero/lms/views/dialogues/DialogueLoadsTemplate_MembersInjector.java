/*
 * Gives DialogueLoadsTemplate its TemplatesLoadsAddLoadAdapter. injectMembers asks the stored
 * Provider for an adapter and passes it to injectTemplatesLoadsAddLoadAdapter, which writes the
 * field of the same name. create only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.TemplatesLoadsAddLoadAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueLoadsTemplate that already exists.
 */
public final class DialogueLoadsTemplate_MembersInjector implements MembersInjector<DialogueLoadsTemplate> {
  private final Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider;

  public DialogueLoadsTemplate_MembersInjector(Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider) {
    this.templatesLoadsAddLoadAdapterProvider = templatesLoadsAddLoadAdapterProvider;
  }

  public static MembersInjector<DialogueLoadsTemplate> create(Provider<TemplatesLoadsAddLoadAdapter> templatesLoadsAddLoadAdapterProvider) {
    return new DialogueLoadsTemplate_MembersInjector(templatesLoadsAddLoadAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueLoadsTemplate instance) {
    // The provider is asked again on every injection, so its scope decides whether adapters are
    // shared between dialogues.
    injectTemplatesLoadsAddLoadAdapter(instance, templatesLoadsAddLoadAdapterProvider.get());
  }

  public static void injectTemplatesLoadsAddLoadAdapter(DialogueLoadsTemplate instance, TemplatesLoadsAddLoadAdapter templatesLoadsAddLoadAdapter) {
    // A direct field write, so the field must stay non-private and in this package.
    instance.templatesLoadsAddLoadAdapter = templatesLoadsAddLoadAdapter;
  }
}
