/*
 * Builds TypeAdapter objects for Dagger. get() takes a Context from the stored provider on each
 * call and passes it to newInstance, which constructs a new adapter, so no instance is cached
 * here.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeAdapter_Factory implements Factory<TypeAdapter> {
    private final Provider<Context> contextProvider;

    public TypeAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TypeAdapter get() {
        return newInstance(contextProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static TypeAdapter_Factory create(Provider<Context> contextProvider) {
        return new TypeAdapter_Factory(contextProvider);
    }

    public static TypeAdapter newInstance(Context context) {
        return new TypeAdapter(context);
    }
}
