/*
 * Dagger factory for DialogueLanguage: get() calls the constructor with a Context from
 * activityProvider, then sets the languageAdapter field through DialogueLanguage_MembersInjector
 * with a LocalizationAdapter from the second provider.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.LocalizationAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueLanguage_Factory implements Factory<DialogueLanguage> {
  private final Provider<Context> activityProvider;

  private final Provider<LocalizationAdapter> languageAdapterProvider;

  public DialogueLanguage_Factory(Provider<Context> activityProvider,
      Provider<LocalizationAdapter> languageAdapterProvider) {
    this.activityProvider = activityProvider;
    this.languageAdapterProvider = languageAdapterProvider;
  }

  @Override
  public DialogueLanguage get() {
    // Construction and injection are two separate steps, so the constructor cannot rely on
    // languageAdapter; each get() yields a new dialog.
    DialogueLanguage instance = newInstance(activityProvider.get());
    DialogueLanguage_MembersInjector.injectLanguageAdapter(instance, languageAdapterProvider.get());
    return instance;
  }

  public static DialogueLanguage_Factory create(Provider<Context> activityProvider,
      Provider<LocalizationAdapter> languageAdapterProvider) {
    return new DialogueLanguage_Factory(activityProvider, languageAdapterProvider);
  }

  public static DialogueLanguage newInstance(Context context) {
    return new DialogueLanguage(context);
  }
}
