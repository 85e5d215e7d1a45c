/*
 * Supplies DialogueGalleryCamera instances for Dagger. get builds a new dialog from the provided
 * Context on each call. No member injection follows, because this dialog has no injected fields.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogueGalleryCamera_Factory implements Factory<DialogueGalleryCamera> {
  private final Provider<Context> activityProvider;

  public DialogueGalleryCamera_Factory(Provider<Context> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogueGalleryCamera get() {
    return newInstance(activityProvider.get());
  }

  public static DialogueGalleryCamera_Factory create(Provider<Context> activityProvider) {
    return new DialogueGalleryCamera_Factory(activityProvider);
  }

  /**
   * The dialog is fully usable after construction apart from setParameters.
   */
  public static DialogueGalleryCamera newInstance(Context context) {
    return new DialogueGalleryCamera(context);
  }
}
