/*
 * Builds TrucksAndPackagesStepFragment for the Dagger graph. get creates the fragment through its
 * empty constructor, then fills the presenter field declared in BaseFragment and the two dialogue
 * fields, each from its own Provider. Each get call draws fresh values from the providers, so any
 * sharing depends on how those providers are scoped. create and newInstance are static entry
 * points for wiring and for bare construction.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrucksAndPackagesStepFragment_Factory implements Factory<TrucksAndPackagesStepFragment> {
  private final Provider<TrucksAndPackagesStepPresenter> presenterProvider;

  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  public TrucksAndPackagesStepFragment_Factory(
      Provider<TrucksAndPackagesStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
  }

  @Override
  public TrucksAndPackagesStepFragment get() {
    TrucksAndPackagesStepFragment instance = newInstance();
    // The presenter goes in through the base class's injector because that field is declared in
    // BaseFragment. Until get returns, the fragment's injected fields are null.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TrucksAndPackagesStepFragment_MembersInjector.injectDialogueError(instance, dialogueErrorProvider.get());
    TrucksAndPackagesStepFragment_MembersInjector.injectDialogueSuccess(instance, dialogueSuccessProvider.get());
    return instance;
  }

  public static TrucksAndPackagesStepFragment_Factory create(
      Provider<TrucksAndPackagesStepPresenter> presenterProvider,
      Provider<DialogueError> dialogueErrorProvider,
      Provider<DialogueSuccess> dialogueSuccessProvider) {
    return new TrucksAndPackagesStepFragment_Factory(presenterProvider, dialogueErrorProvider, dialogueSuccessProvider);
  }

  /**
   * Returns a fragment with nothing injected; the caller must inject its members before the view
   * is created.
   */
  public static TrucksAndPackagesStepFragment newInstance() {
    return new TrucksAndPackagesStepFragment();
  }
}
