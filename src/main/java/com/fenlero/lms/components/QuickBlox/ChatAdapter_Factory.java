/*
 * Dagger factory that builds a ChatAdapter from a Context provider. Each get() asks the provider
 * for a Context and constructs a new adapter, and newInstance does the same with a Context
 * supplied by the caller.
 */
package com.fenlero.lms.components.QuickBlox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  private final Provider<Context> contextProvider;

  public ChatAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatAdapter get() {
    // A new adapter on every call; the factory keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static ChatAdapter_Factory create(Provider<Context> contextProvider) {
    return new ChatAdapter_Factory(contextProvider);
  }

  public static ChatAdapter newInstance(Context context) {
    return new ChatAdapter(context);
  }
}
