/*
 * Supplies an Android Context by asking a LoadDetailsPendingModule for one and refusing a null
 * answer, either through the module held by the factory or through a static call that takes the
 * module directly.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadDetailsPendingModule_ProvideContextFactory implements Factory<Context> {
    private final LoadDetailsPendingModule module;

    public LoadDetailsPendingModule_ProvideContextFactory(LoadDetailsPendingModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static LoadDetailsPendingModule_ProvideContextFactory create(LoadDetailsPendingModule module) {
        return new LoadDetailsPendingModule_ProvideContextFactory(module);
    }

    /**
     * Throws NullPointerException if the module's method returns null, so a caller never receives
     * a null Context.
     */
    public static Context provideContext(LoadDetailsPendingModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
