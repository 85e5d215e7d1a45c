/*
 * Lets Dagger obtain DropoffEditAdapter instances. create wraps a Context provider, and get reads
 * it and returns a new adapter on each call, so no instance is shared. newInstance builds one
 * straight from a Context.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropoffEditAdapter_Factory implements Factory<DropoffEditAdapter> {
  private final Provider<Context> contextProvider;

  public DropoffEditAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DropoffEditAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DropoffEditAdapter_Factory create(Provider<Context> contextProvider) {
    return new DropoffEditAdapter_Factory(contextProvider);
  }

  public static DropoffEditAdapter newInstance(Context context) {
    return new DropoffEditAdapter(context);
  }
}
