/*
 * Exposes the Context held by SearchFreightsModule as an injectable dependency, through either the
 * instance get or the static provideContext.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFreightsModule_ProvideContextFactory implements Factory<Context> {
  private final SearchFreightsModule module;

  public SearchFreightsModule_ProvideContextFactory(SearchFreightsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SearchFreightsModule_ProvideContextFactory create(SearchFreightsModule module) {
    return new SearchFreightsModule_ProvideContextFactory(module);
  }

  /**
   * Fails with NullPointerException if the module yields no Context.
   */
  public static Context provideContext(SearchFreightsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
