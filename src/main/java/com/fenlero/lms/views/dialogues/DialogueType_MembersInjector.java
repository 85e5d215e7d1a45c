/*
 * Gives DialogueType its TypeAdapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectTypeAdapter, which writes the typeAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.TypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueType that already exists.
 */
public final class DialogueType_MembersInjector implements MembersInjector<DialogueType> {
  private final Provider<TypeAdapter> typeAdapterProvider;

  public DialogueType_MembersInjector(Provider<TypeAdapter> typeAdapterProvider) {
    this.typeAdapterProvider = typeAdapterProvider;
  }

  public static MembersInjector<DialogueType> create(Provider<TypeAdapter> typeAdapterProvider) {
    return new DialogueType_MembersInjector(typeAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueType instance) {
    // The provider is queried on every call, not once when the injector is built.
    injectTypeAdapter(instance, typeAdapterProvider.get());
  }

  public static void injectTypeAdapter(DialogueType instance, TypeAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }
}
