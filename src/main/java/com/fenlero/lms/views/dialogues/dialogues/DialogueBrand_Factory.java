/*
 * Creates DialogueBrand instances for dependency injection. Each get() constructs a dialog from
 * the provided Context and then sets its BrandAdapter field through DialogueBrand_MembersInjector.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    // Field injection happens after the constructor returns, so brandAdapter is still null inside
    // the DialogueBrand constructor. newInstance on its own leaves that field unset.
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
