/*
 * Hands Dagger DropoffsInfoAdapter instances built from two providers, one for the Context and one
 * for the click listener. Each get call reads both providers, so the adapter receives whatever
 * Context and listener they return at that moment. newInstance takes both values directly and
 * bypasses the providers.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.listeners.DropoffsAdapterListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropoffsInfoAdapter_Factory implements Factory<DropoffsInfoAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DropoffsAdapterListener> listenerProvider;

  public DropoffsInfoAdapter_Factory(Provider<Context> contextProvider,
      Provider<DropoffsAdapterListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DropoffsInfoAdapter get() {
    return newInstance(contextProvider.get(), listenerProvider.get());
  }

  public static DropoffsInfoAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DropoffsAdapterListener> listenerProvider) {
    return new DropoffsInfoAdapter_Factory(contextProvider, listenerProvider);
  }

  public static DropoffsInfoAdapter newInstance(Context context,
      DropoffsAdapterListener listener) {
    return new DropoffsInfoAdapter(context, listener);
  }
}
