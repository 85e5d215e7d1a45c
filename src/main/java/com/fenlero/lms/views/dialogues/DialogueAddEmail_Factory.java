/*
 * Dagger factory for DialogueAddEmail. Each get() takes a Context from the held provider and
 * constructs a new dialog through newInstance, so no instance is reused.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddEmail_Factory implements Factory<DialogueAddEmail> {
    private final Provider<Context> activityProvider;

    public DialogueAddEmail_Factory(Provider<Context> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DialogueAddEmail get() {
        return newInstance(activityProvider.get());
    }

    /**
     * Static entry point that wraps a provider in a new factory.
     */
    public static DialogueAddEmail_Factory create(Provider<Context> activityProvider) {
        return new DialogueAddEmail_Factory(activityProvider);
    }

    /**
     * Creates the dialog straight from a Context, bypassing the provider.
     */
    public static DialogueAddEmail newInstance(Context activity) {
        return new DialogueAddEmail(activity);
    }
}
