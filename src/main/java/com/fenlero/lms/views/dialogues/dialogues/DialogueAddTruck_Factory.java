/*
 * A Dagger factory for DialogueAddTruck. Each get call pulls a Context from the provider and
 * returns a new dialog. newInstance does the same from a given Context.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddTruck_Factory implements Factory<DialogueAddTruck> {
  private final Provider<Context> contextProvider;

  public DialogueAddTruck_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogueAddTruck get() {
    return newInstance(contextProvider.get());
  }

  public static DialogueAddTruck_Factory create(Provider<Context> contextProvider) {
    return new DialogueAddTruck_Factory(contextProvider);
  }

  public static DialogueAddTruck newInstance(Context context) {
    return new DialogueAddTruck(context);
  }
}
