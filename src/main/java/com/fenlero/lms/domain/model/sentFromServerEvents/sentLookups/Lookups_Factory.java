/*
 * Supplies Lookups instances to Dagger: one shared factory, created lazily through a nested holder
 * class, returns a new Lookups on every get call.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

import dagger.internal.Factory;

public final class Lookups_Factory implements Factory<Lookups> {
  @Override
  public Lookups get() {
    return newInstance();
  }

  public static Lookups_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Lookups newInstance() {
    return new Lookups();
  }

  private static final class InstanceHolder {
    private static final Lookups_Factory INSTANCE = new Lookups_Factory();
  }
}
