/*
 * Exposes the Context returned by the module's provideContext method to Dagger, rejecting null
 * with the same message in both the instance get method and the static helper.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarriersPreviousModule_ProvideContextFactory implements Factory<Context> {
  private final CarriersPreviousModule module;

  public CarriersPreviousModule_ProvideContextFactory(CarriersPreviousModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Context get() {
    // The module call takes no arguments, so the Context returned is whatever the module holds or
    // builds; this class stores only the module.
    Context provided = module.provideContext();
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static CarriersPreviousModule_ProvideContextFactory create(CarriersPreviousModule module) {
    return new CarriersPreviousModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CarriersPreviousModule instance) {
    Context provided = instance.provideContext();
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
