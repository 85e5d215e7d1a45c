/*
 * Supplies the Context binding by returning the ResetPasswordActivity held by the module. It needs
 * no providers. A module built with a null activity makes get() throw NullPointerException through
 * checkNotNullFromProvides.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideContextFactory implements Factory<Context> {
    private final ResetPasswordModule module;

    public ResetPasswordModule_ProvideContextFactory(ResetPasswordModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ResetPasswordModule_ProvideContextFactory create(ResetPasswordModule module) {
        return new ResetPasswordModule_ProvideContextFactory(module);
    }

    public static Context provideContext(ResetPasswordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
