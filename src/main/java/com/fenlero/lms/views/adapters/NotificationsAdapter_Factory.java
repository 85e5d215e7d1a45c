/*
 * Dagger provider for NotificationsAdapter: get() takes a Context from the given Provider and
 * constructs a new adapter on every call, with no caching. create wraps a provider, and
 * newInstance builds an adapter directly from a Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsAdapter_Factory implements Factory<NotificationsAdapter> {
  private final Provider<Context> contextProvider;

  public NotificationsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsAdapter_Factory create(Provider<Context> contextProvider) {
    return new NotificationsAdapter_Factory(contextProvider);
  }

  public static NotificationsAdapter newInstance(Context context) {
    return new NotificationsAdapter(context);
  }
}
