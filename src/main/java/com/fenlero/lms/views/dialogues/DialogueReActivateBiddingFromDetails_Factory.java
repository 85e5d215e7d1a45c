/*
 * A Dagger Factory for the from-details dialog. get() asks the stored Provider for a Context each
 * time and calls the constructor, so every call builds a new dialog. create wraps a provider, and
 * newInstance builds a dialog directly from a Context without one.
 */
package com.fenlero.lms.views.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueReActivateBiddingFromDetails_Factory implements Factory<DialogueReActivateBiddingFromDetails> {
    private final Provider<Context> activityProvider;

    public DialogueReActivateBiddingFromDetails_Factory(Provider<Context> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DialogueReActivateBiddingFromDetails get() {
        // No caching happens here. Any reuse depends on how the binding that calls this factory is
        // scoped.
        return newInstance(activityProvider.get());
    }

    public static DialogueReActivateBiddingFromDetails_Factory create(Provider<Context> activityProvider) {
        return new DialogueReActivateBiddingFromDetails_Factory(activityProvider);
    }

    public static DialogueReActivateBiddingFromDetails newInstance(Context activity) {
        return new DialogueReActivateBiddingFromDetails(activity);
    }
}
