/*
 * Supplies DialogueResendToExternalPartner instances to Dagger. Each get call pulls a Context from
 * the wrapped provider and builds a new dialog, so two calls give two separate dialogs; create
 * wraps a provider, and newInstance builds a dialog from a Context directly.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueResendToExternalPartner_Factory implements Factory<DialogueResendToExternalPartner> {
  private final Provider<Context> activityProvider;

  public DialogueResendToExternalPartner_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueResendToExternalPartner get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueResendToExternalPartner_Factory create(
      Provider<Context> activityProvider) {
    return new DialogueResendToExternalPartner_Factory(activityProvider);
  }

  public static DialogueResendToExternalPartner newInstance(Context context) {
    return new DialogueResendToExternalPartner(context);
  }
}
