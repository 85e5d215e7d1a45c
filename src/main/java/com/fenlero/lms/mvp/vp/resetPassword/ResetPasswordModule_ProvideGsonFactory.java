/*
 * Supplies Gson by calling the module's provideGson, which takes no inputs, so this factory holds
 * only the module. Each get() returns a newly configured Gson; sharing one instance is up to
 * whatever wraps this factory.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideGsonFactory implements Factory<Gson> {
    private final ResetPasswordModule module;

    public ResetPasswordModule_ProvideGsonFactory(ResetPasswordModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static ResetPasswordModule_ProvideGsonFactory create(ResetPasswordModule module) {
        return new ResetPasswordModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(ResetPasswordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
