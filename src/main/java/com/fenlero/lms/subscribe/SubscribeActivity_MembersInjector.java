/*
 * Fills SubscribeActivity's four @Inject members from Dagger providers. The presenter goes through
 * BaseActivity's injector; the stepper adapter and both dialogues are set by direct field
 * assignment. create and the constructor only store the providers, and each injectMembers call
 * asks every provider for a value, so the providers' scoping decides whether instances are shared.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<SubscribePresenter> presenterProvider;

  private final Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider;

  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  public SubscribeActivity_MembersInjector(Provider<SubscribePresenter> presenterProvider,
      Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    this.presenterProvider = presenterProvider;
    this.subscribeStepperAdapterProvider = subscribeStepperAdapterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
  }

  public static MembersInjector<SubscribeActivity> create(
      Provider<SubscribePresenter> presenterProvider,
      Provider<SubscribeStepperAdapter> subscribeStepperAdapterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    return new SubscribeActivity_MembersInjector(
        presenterProvider,
        subscribeStepperAdapterProvider,
        dialogueErrorProvider,
        dialogueSuccessProvider);
  }

  @Override
  public void injectMembers(SubscribeActivity instance) {
    // The presenter field lives in the BaseActivity superclass, so that class's injector sets it.
    BaseActivity_MembersInjector.<SubscribePresenter>injectPresenter(instance, presenterProvider.get());
    injectSubscribeStepperAdapter(instance, subscribeStepperAdapterProvider.get());
    injectDialogueError(instance, dialogueErrorProvider.get());
    injectDialogueSuccess(instance, dialogueSuccessProvider.get());
  }

  /**
   * These static setters assign the fields directly, which works because the fields are protected
   * and in the same package.
   */
  public static void injectSubscribeStepperAdapter(SubscribeActivity instance,
      SubscribeStepperAdapter subscribeStepperAdapter) {
    instance.subscribeStepperAdapter = subscribeStepperAdapter;
  }

  public static void injectDialogueError(SubscribeActivity instance, DialogueError dialogueError) {
    instance.dialogueError = dialogueError;
  }

  public static void injectDialogueSuccess(SubscribeActivity instance,
      DialogueSuccess dialogueSuccess) {
    instance.dialogueSuccess = dialogueSuccess;
  }
}
