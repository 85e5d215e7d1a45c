/*
 * A Dagger factory that builds DialogueAddLoad. get asks the provider for a Context on every call
 * and passes it to the constructor, so each call returns a new dialog.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddLoad_Factory implements Factory<DialogueAddLoad> {
  private final Provider<Context> contextProvider;

  public DialogueAddLoad_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogueAddLoad get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create wraps a provider, while newInstance builds a dialog directly from a Context.
   */
  public static DialogueAddLoad_Factory create(Provider<Context> contextProvider) {
    return new DialogueAddLoad_Factory(contextProvider);
  }

  public static DialogueAddLoad newInstance(Context context) {
    return new DialogueAddLoad(context);
  }
}
