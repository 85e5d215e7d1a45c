/*
 * Builds DialogueLanguage instances for Dagger. get constructs a dialog from the provided Context
 * and then injects its LocalizationAdapter field, fetching both from their providers on each call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // The adapter is injected into the constructed object, so construction must come first.
    DialogueLanguage instance = newInstance(activityProvider.get());
    DialogueLanguage_MembersInjector.injectLanguageAdapter(instance, languageAdapterProvider.get());
    return instance;
  }

  public static DialogueLanguage_Factory create(Provider<Context> activityProvider,
      Provider<LocalizationAdapter> languageAdapterProvider) {
    return new DialogueLanguage_Factory(activityProvider, languageAdapterProvider);
  }

  /**
   * Leaves the adapter unset. Direct callers must inject it before the dialog's onCreate runs.
   */
  public static DialogueLanguage newInstance(Context context) {
    return new DialogueLanguage(context);
  }
}
