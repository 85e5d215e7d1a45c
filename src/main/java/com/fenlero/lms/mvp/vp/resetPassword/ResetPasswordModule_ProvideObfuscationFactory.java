package com.fenlero.lms.mvp.vp.resetPassword;

import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideObfuscationFactory implements Factory<Obfuscation> {
    private final ResetPasswordModule module;

    public ResetPasswordModule_ProvideObfuscationFactory(ResetPasswordModule module) {
        this.module = module;
    }

    @Override
    public Obfuscation get() {
        return provideObfuscation(module);
    }

    public static ResetPasswordModule_ProvideObfuscationFactory create(ResetPasswordModule module) {
        return new ResetPasswordModule_ProvideObfuscationFactory(module);
    }

    public static Obfuscation provideObfuscation(ResetPasswordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideObfuscation());
    }
}
