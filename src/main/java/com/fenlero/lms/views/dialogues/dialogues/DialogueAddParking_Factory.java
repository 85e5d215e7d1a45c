/*
 * A Dagger factory for DialogueAddParking. get takes a fresh Context from the provider on each
 * call and builds a new dialog with it. The static create and newInstance build the factory or the
 * dialog directly.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddParking_Factory implements Factory<DialogueAddParking> {
  private final Provider<Context> contextProvider;

  public DialogueAddParking_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogueAddParking get() {
    return newInstance(contextProvider.get());
  }

  public static DialogueAddParking_Factory create(Provider<Context> contextProvider) {
    return new DialogueAddParking_Factory(contextProvider);
  }

  public static DialogueAddParking newInstance(Context context) {
    return new DialogueAddParking(context);
  }
}
