/*
 * Supplies a Lookups object by calling LmsModule.provideLookups() on each get(), rejecting a null
 * result with an exception.
 */
package com.fenlero.lms.application;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LmsModule_ProvideLookupsFactory implements Factory<Lookups> {
  private final LmsModule module;

  public LmsModule_ProvideLookupsFactory(LmsModule module) {
    this.module = module;
  }

  @Override
  public Lookups get() {
    return provideLookups(module);
  }

  public static LmsModule_ProvideLookupsFactory create(LmsModule module) {
    return new LmsModule_ProvideLookupsFactory(module);
  }

  /**
   * Static path for callers holding the module. It performs the same null check as get().
   */
  public static Lookups provideLookups(LmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookups());
  }
}
