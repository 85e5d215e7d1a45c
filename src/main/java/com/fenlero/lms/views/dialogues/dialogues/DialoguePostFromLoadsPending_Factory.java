/*
 * Supplies new DialoguePostFromLoadsPending instances to dependency injection, asking a provider
 * for the Context each time.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromLoadsPending_Factory implements Factory<DialoguePostFromLoadsPending> {
  private final Provider<Context> contextProvider;

  public DialoguePostFromLoadsPending_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialoguePostFromLoadsPending get() {
    // The provider is consulted on every call and nothing is cached, so each get() yields a
    // separate dialog.
    return newInstance(contextProvider.get());
  }

  public static DialoguePostFromLoadsPending_Factory create(Provider<Context> contextProvider) {
    return new DialoguePostFromLoadsPending_Factory(contextProvider);
  }

  /**
   * Builds the dialog from a Context supplied directly, skipping the provider.
   */
  public static DialoguePostFromLoadsPending newInstance(Context context) {
    return new DialoguePostFromLoadsPending(context);
  }
}
