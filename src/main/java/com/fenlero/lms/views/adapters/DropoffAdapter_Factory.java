/*
 * Supplies DropoffAdapter objects to Dagger from a Context provider. Every get call fetches a
 * Context and constructs a fresh adapter, and newInstance does the same from a given Context
 * without a provider.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropoffAdapter_Factory implements Factory<DropoffAdapter> {
  private final Provider<Context> contextProvider;

  public DropoffAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DropoffAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DropoffAdapter_Factory create(Provider<Context> contextProvider) {
    return new DropoffAdapter_Factory(contextProvider);
  }

  public static DropoffAdapter newInstance(Context context) {
    return new DropoffAdapter(context);
  }
}
