/*
 * Gives DialogueBrand its BrandAdapter. injectMembers asks the stored Provider for an adapter and
 * passes it to injectBrandAdapter, which writes the brandAdapter field. create only wraps the
 * constructor.
 */
package com.fenlero.lms.views.dialogues;

import com.fenlero.lms.views.adapters.BrandAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a DialogueBrand that already exists.
 */
public final class DialogueBrand_MembersInjector implements MembersInjector<DialogueBrand> {
  private final Provider<BrandAdapter> brandAdapterProvider;

  public DialogueBrand_MembersInjector(Provider<BrandAdapter> brandAdapterProvider) {
    this.brandAdapterProvider = brandAdapterProvider;
  }

  public static MembersInjector<DialogueBrand> create(Provider<BrandAdapter> brandAdapterProvider) {
    return new DialogueBrand_MembersInjector(brandAdapterProvider);
  }

  @Override
  public void injectMembers(DialogueBrand instance) {
    // get() runs once per call, so the provider's scope decides whether dialogues share one
    // adapter.
    injectBrandAdapter(instance, brandAdapterProvider.get());
  }

  public static void injectBrandAdapter(DialogueBrand instance, BrandAdapter brandAdapter) {
    instance.brandAdapter = brandAdapter;
  }
}
