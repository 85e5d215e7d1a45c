/*
 * Implements Factory<Gson>. Each get asks SubscribeModule.provideGson for a Gson with the
 * LocaleDate adapter and OptionalAdapterFactory registered, then checks it is not null.
 */
package com.fenlero.lms.subscribe;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvideGsonFactory implements Factory<Gson> {
  private final SubscribeModule module;

  public SubscribeModule_ProvideGsonFactory(SubscribeModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static SubscribeModule_ProvideGsonFactory create(SubscribeModule module) {
    return new SubscribeModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(SubscribeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
