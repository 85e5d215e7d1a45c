/*
 * Builds a new CompanyStepFragment on each get() call with its no-argument constructor, then fills
 * its presenter, error dialogue and success dialogue from three Dagger providers. The presenter is
 * written into the field declared on the base fragment through BaseFragment_MembersInjector. The
 * two dialogues are written through the static helpers of CompanyStepFragment_MembersInjector.
 * Because the fragment is created without arguments, these fields are empty until the injection
 * calls after construction have run.
 */
package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStepFragment_Factory implements Factory<CompanyStepFragment> {
  private final Provider<CompanyStepPresenter> presenterProvider;

  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  public CompanyStepFragment_Factory(Provider<CompanyStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
  }

  @Override
  public CompanyStepFragment get() {
    // Each call reads every provider once, so whether fragments share a presenter or dialogue
    // depends on how those providers are scoped, not on this class.
    CompanyStepFragment instance = newInstance();
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CompanyStepFragment_MembersInjector.injectDialogueError(instance, dialogueErrorProvider.get());
    CompanyStepFragment_MembersInjector.injectDialogueSuccess(instance, dialogueSuccessProvider.get());
    return instance;
  }

  public static CompanyStepFragment_Factory create(Provider<CompanyStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    return new CompanyStepFragment_Factory(presenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
  }

  public static CompanyStepFragment newInstance() {
    return new CompanyStepFragment();
  }
}
