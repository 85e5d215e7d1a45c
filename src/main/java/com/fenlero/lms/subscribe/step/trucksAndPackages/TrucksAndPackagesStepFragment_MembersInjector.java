/*
 * Fills the injectable fields of a TrucksAndPackagesStepFragment that was constructed elsewhere.
 * injectMembers takes one value from each of three providers. It assigns the presenter through
 * BaseFragment's injector and the two dialogue fields through the static helpers below, which the
 * fragment factory also calls.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrucksAndPackagesStepFragment_MembersInjector
    implements MembersInjector<TrucksAndPackagesStepFragment> {
  private final Provider<TrucksAndPackagesStepPresenter> presenterProvider;

  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  public TrucksAndPackagesStepFragment_MembersInjector(
      Provider<TrucksAndPackagesStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
  }

  public static MembersInjector<TrucksAndPackagesStepFragment> create(
      Provider<TrucksAndPackagesStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    return new TrucksAndPackagesStepFragment_MembersInjector(presenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
  }

  @Override
  public void injectMembers(TrucksAndPackagesStepFragment instance) {
    // Each call pulls new values from the providers and reassigns fields already set, so injecting
    // twice overwrites the earlier presenter and dialogues.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDialogueError(instance, dialogueErrorProvider.get());
    injectDialogueSuccess(instance, dialogueSuccessProvider.get());
  }

  public static void injectDialogueError(TrucksAndPackagesStepFragment instance,
      DialogueError dialogueError) {
    // Writes the package-visible field directly, so this class has to sit in the fragment's
    // package.
    instance.dialogueError = dialogueError;
  }

  public static void injectDialogueSuccess(TrucksAndPackagesStepFragment instance,
      DialogueSuccess dialogueSuccess) {
    instance.dialogueSuccess = dialogueSuccess;
  }
}
