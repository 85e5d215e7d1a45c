/*
 * Gives DialogueLanguage a LocalizationAdapter. injectMembers asks the stored Provider for an
 * adapter and passes it to injectLanguageAdapter, which writes the languageAdapter field. create
 * only wraps the constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.LocalizationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueLanguage that already exists.
 */
public final class DialogueLanguage_MembersInjector implements MembersInjector<DialogueLanguage> {
  private final Provider<LocalizationAdapter> languageAdapterProvider;

  public DialogueLanguage_MembersInjector(Provider<LocalizationAdapter> languageAdapterProvider) {
    this.languageAdapterProvider = languageAdapterProvider;
  }

  public static MembersInjector<DialogueLanguage> create(Provider<LocalizationAdapter> languageAdapterProvider) {
    return new DialogueLanguage_MembersInjector(languageAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueLanguage instance) {
    injectLanguageAdapter(instance, languageAdapterProvider.get());
  }

  /**
   * The field is named languageAdapter even though its type is LocalizationAdapter. The write is
   * direct, so the field must be non-private.
   */
  public static void injectLanguageAdapter(DialogueLanguage instance, LocalizationAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }
}
