/*
 * A Dagger Factory for DialogueReActivateBidding. Each get() call takes a Context from the stored
 * Provider and calls that class's constructor, giving a new instance per call. create wraps a
 * provider, and newInstance builds directly from a Context.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueReActivateBidding_Factory implements Factory<DialogueReActivateBidding> {
    private final Provider<Context> activityProvider;

    public DialogueReActivateBidding_Factory(Provider<Context> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DialogueReActivateBidding get() {
        // A new dialog is built on every call. Whether one instance is shared depends on the scope
        // of the binding using this factory.
        return newInstance(activityProvider.get());
    }

    public static DialogueReActivateBidding_Factory create(Provider<Context> activityProvider) {
        return new DialogueReActivateBidding_Factory(activityProvider);
    }

    public static DialogueReActivateBidding newInstance(Context activity) {
        return new DialogueReActivateBidding(activity);
    }
}
