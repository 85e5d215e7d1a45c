/*
 * Gives DialogueTruck a TruckAdapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectTypeAdapter, which writes the typeAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.TruckAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueTruck that already exists.
 */
public final class DialogueTruck_MembersInjector implements MembersInjector<DialogueTruck> {
  private final Provider<TruckAdapter> typeAdapterProvider;

  public DialogueTruck_MembersInjector(Provider<TruckAdapter> typeAdapterProvider) {
    this.typeAdapterProvider = typeAdapterProvider;
  }

  public static MembersInjector<DialogueTruck> create(Provider<TruckAdapter> typeAdapterProvider) {
    return new DialogueTruck_MembersInjector(typeAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueTruck instance) {
    injectTypeAdapter(instance, typeAdapterProvider.get());
  }

  public static void injectTypeAdapter(DialogueTruck instance, TruckAdapter typeAdapter) {
    // The field is named typeAdapter but holds a TruckAdapter. The write is direct, so the field
    // must be non-private.
    instance.typeAdapter = typeAdapter;
  }
}
