package com.fenlero.lms.mvp.vp.resetPassword;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.cynevex.support.security.obfuscation.Obfuscation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideLocalPreferenceFactory implements Factory<LocalPreference> {
    private final ResetPasswordModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Obfuscation> obfuscationProvider;

    public ResetPasswordModule_ProvideLocalPreferenceFactory(ResetPasswordModule module,
            Provider<Context> contextProvider, Provider<Obfuscation> obfuscationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.obfuscationProvider = obfuscationProvider;
    }

    @Override
    public LocalPreference get() {
        return provideLocalPreference(module, contextProvider.get(), obfuscationProvider.get());
    }

    public static ResetPasswordModule_ProvideLocalPreferenceFactory create(
            ResetPasswordModule module, Provider<Context> contextProvider,
            Provider<Obfuscation> obfuscationProvider) {
        return new ResetPasswordModule_ProvideLocalPreferenceFactory(module, contextProvider, obfuscationProvider);
    }

    /**
     * Passes both inputs straight to the module. A null result raises NullPointerException via
     * checkNotNullFromProvides.
     */
    public static LocalPreference provideLocalPreference(ResetPasswordModule instance,
            Context context, Obfuscation obfuscation) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocalPreference(context, obfuscation));
    }
}
