/*
 * Creates a new DialoguePostFromLoadsMyPost for dependency injection, asking a provider for its
 * Context each time one is requested.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialoguePostFromLoadsMyPost_Factory implements Factory<DialoguePostFromLoadsMyPost> {
  private final Provider<Context> contextProvider;

  public DialoguePostFromLoadsMyPost_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialoguePostFromLoadsMyPost get() {
    // Queries the provider on every call and caches nothing, so each get() returns a separate
    // dialog.
    return newInstance(contextProvider.get());
  }

  public static DialoguePostFromLoadsMyPost_Factory create(Provider<Context> contextProvider) {
    return new DialoguePostFromLoadsMyPost_Factory(contextProvider);
  }

  /**
   * Constructs from a Context the caller already has, without going through a provider.
   */
  public static DialoguePostFromLoadsMyPost newInstance(Context context) {
    return new DialoguePostFromLoadsMyPost(context);
  }
}
