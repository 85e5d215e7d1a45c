/*
 * Dagger factory that builds DialogueBrand in two steps. It calls the Context constructor, then
 * sets brandAdapter through DialogueBrand_MembersInjector, so the adapter is still null while the
 * constructor body runs. create wraps the two providers, and newInstance only constructs, leaving
 * the field unset.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import com.fenlero.lms.views.adapters.BrandAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueBrand_Factory implements Factory<DialogueBrand> {
  private final Provider<Context> activityProvider;

  private final Provider<BrandAdapter> brandAdapterProvider;

  public DialogueBrand_Factory(Provider<Context> activityProvider,
      Provider<BrandAdapter> brandAdapterProvider) {
    this.activityProvider = activityProvider;
    this.brandAdapterProvider = brandAdapterProvider;
  }

  @Override
  public DialogueBrand get() {
    // Each get pulls a Context and an adapter from the providers. Whether these are shared depends
    // on the providers' scopes.
    DialogueBrand instance = newInstance(activityProvider.get());
    DialogueBrand_MembersInjector.injectBrandAdapter(instance, brandAdapterProvider.get());
    return instance;
  }

  public static DialogueBrand_Factory create(Provider<Context> activityProvider,
      Provider<BrandAdapter> brandAdapterProvider) {
    return new DialogueBrand_Factory(activityProvider, brandAdapterProvider);
  }

  public static DialogueBrand newInstance(Context context) {
    return new DialogueBrand(context);
  }
}
