/*
 * Builds Printer objects from a LocalPreference and a context, either on demand through providers
 * in get or directly through newInstance.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Printer_Factory implements Factory<Printer> {
  private final Provider<Context> ctxProvider;

  private final Provider<LocalPreference> localPreferenceProvider;

  public Printer_Factory(Provider<LocalPreference> localPreferenceProvider,
      Provider<Context> ctxProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Printer get() {
    // Every get reads both providers again and returns a new Printer; nothing is cached.
    return newInstance(localPreferenceProvider.get(), ctxProvider.get());
  }

  public static Printer_Factory create(Provider<LocalPreference> localPreferenceProvider,
      Provider<Context> ctxProvider) {
    return new Printer_Factory(localPreferenceProvider, ctxProvider);
  }

  /**
   * Note the argument order: LocalPreference comes first, then the context.
   */
  public static Printer newInstance(LocalPreference localPreference, Context ctx) {
    return new Printer(localPreference, ctx);
  }
}
