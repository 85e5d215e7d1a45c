/*
 * Dagger factory that produces a new DialogueAddEmailFromLoadDetails on every get(). It takes the
 * Context from the stored provider each time and passes it to newInstance.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueAddEmailFromLoadDetails_Factory implements Factory<DialogueAddEmailFromLoadDetails> {
    private final Provider<Context> activityProvider;

    public DialogueAddEmailFromLoadDetails_Factory(Provider<Context> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DialogueAddEmailFromLoadDetails get() {
        return newInstance(activityProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a factory.
     */
    public static DialogueAddEmailFromLoadDetails_Factory create(Provider<Context> activityProvider) {
        return new DialogueAddEmailFromLoadDetails_Factory(activityProvider);
    }

    /**
     * Builds the dialog directly from a given Context without going through a provider.
     */
    public static DialogueAddEmailFromLoadDetails newInstance(Context activity) {
        return new DialogueAddEmailFromLoadDetails(activity);
    }
}
