/*
 * Creates DialogueType instances for Dagger: get() builds the dialog from the provided Context and
 * only then injects its typeAdapter field from the TypeAdapter provider. Because of this, the
 * adapter cannot be used inside the constructor, and each get() call fetches an adapter from the
 * provider.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.TypeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueType_Factory implements Factory<DialogueType> {
  private final Provider<Context> activityProvider;

  private final Provider<TypeAdapter> typeAdapterProvider;

  public DialogueType_Factory(
      Provider<Context> activityProvider, Provider<TypeAdapter> typeAdapterProvider) {
    this.activityProvider = activityProvider;
    this.typeAdapterProvider = typeAdapterProvider;
  }

  @Override
  public DialogueType get() {
    DialogueType instance = newInstance(activityProvider.get());
    DialogueType_MembersInjector.injectTypeAdapter(instance, typeAdapterProvider.get());
    return instance;
  }

  public static DialogueType_Factory create(Provider<Context> activityProvider,
      Provider<TypeAdapter> typeAdapterProvider) {
    return new DialogueType_Factory(activityProvider, typeAdapterProvider);
  }

  /**
   * Returns a dialog with typeAdapter still null, which onCreate needs before it attaches the
   * click listener.
   */
  public static DialogueType newInstance(Context activity) {
    return new DialogueType(activity);
  }
}
