/*
 * Fills the fields of a CompanyStepFragment that already exists, instead of creating one.
 * injectMembers takes one value from each of three providers. It writes the presenter through the
 * base fragment's injector and the error and success dialogues through the static helpers below,
 * which assign the package-visible fields directly.
 */
package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyStepFragment_MembersInjector implements MembersInjector<CompanyStepFragment> {
  private final Provider<CompanyStepPresenter> presenterProvider;

  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  public CompanyStepFragment_MembersInjector(Provider<CompanyStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
  }

  public static MembersInjector<CompanyStepFragment> create(
      Provider<CompanyStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    return new CompanyStepFragment_MembersInjector(presenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
  }

  @Override
  public void injectMembers(CompanyStepFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDialogueError(instance, dialogueErrorProvider.get());
    injectDialogueSuccess(instance, dialogueSuccessProvider.get());
  }

  /**
   * Static so CompanyStepFragment_Factory can reuse the same assignment without building an
   * injector; it overwrites any earlier value and stores null without a check.
   */
  public static void injectDialogueError(CompanyStepFragment instance,
      DialogueError dialogueError) {
    instance.dialogueError = dialogueError;
  }

  public static void injectDialogueSuccess(CompanyStepFragment instance,
      DialogueSuccess dialogueSuccess) {
    instance.dialogueSuccess = dialogueSuccess;
  }
}
