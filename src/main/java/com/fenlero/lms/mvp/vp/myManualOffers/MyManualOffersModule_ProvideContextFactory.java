/*
 * Supplies the module's Context, either on demand through get() or through the static
 * provideContext, which DaggerMyManualOffersComponent calls when it builds the adapter.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyManualOffersModule_ProvideContextFactory implements Factory<Context> {
  private final MyManualOffersModule module;

  public MyManualOffersModule_ProvideContextFactory(MyManualOffersModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MyManualOffersModule_ProvideContextFactory create(MyManualOffersModule module) {
    return new MyManualOffersModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MyManualOffersModule module) {
    // If the module returns null, this throws a NullPointerException right away.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
