/*
 * Supplies an Android Context for Dagger by asking SearchVehiclesModule.provideContext on each
 * get(), and fails if the module returns null.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVehiclesModule_ProvideContextFactory implements Factory<Context> {
  private final SearchVehiclesModule module;

  public SearchVehiclesModule_ProvideContextFactory(SearchVehiclesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SearchVehiclesModule_ProvideContextFactory create(SearchVehiclesModule module) {
    return new SearchVehiclesModule_ProvideContextFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException at injection
   * time.
   */
  public static Context provideContext(SearchVehiclesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
