/*
 * Exposes EditLoadModule.provideContext as a Factory<Context>, asking the module's fragment for
 * its activity on every get().
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditLoadModule_ProvideContextFactory implements Factory<Context> {
  private final EditLoadModule module;

  public EditLoadModule_ProvideContextFactory(EditLoadModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static EditLoadModule_ProvideContextFactory create(EditLoadModule module) {
    return new EditLoadModule_ProvideContextFactory(module);
  }

  public static Context provideContext(EditLoadModule instance) {
    // While the fragment is detached, provideContext returns null and this check throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
