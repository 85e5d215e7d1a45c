/*
 * Supplies OtherDocumentsStepFragment through the module's provideFinishStepFragment method
 * instead of the fragment's own constructor. The get method feeds that method a presenter pulled
 * from the provider on each call. The static helper accepts ready values and passes the module's
 * result through checkNotNullFromProvides, so a null from the module throws immediately. The
 * create method wraps module and provider together.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherDocumentsStepModule_ProvideFinishStepFragmentFactory implements Factory<OtherDocumentsStepFragment> {
  private final OtherDocumentsStepModule module;

  private final Provider<OtherDocumentsStepPresenter> presenterProvider;

  public OtherDocumentsStepModule_ProvideFinishStepFragmentFactory(
      OtherDocumentsStepModule module, Provider<OtherDocumentsStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtherDocumentsStepFragment get() {
    return provideFinishStepFragment(module, presenterProvider.get());
  }

  public static OtherDocumentsStepModule_ProvideFinishStepFragmentFactory create(
      OtherDocumentsStepModule module, Provider<OtherDocumentsStepPresenter> presenterProvider) {
    return new OtherDocumentsStepModule_ProvideFinishStepFragmentFactory(module, presenterProvider);
  }

  public static OtherDocumentsStepFragment provideFinishStepFragment(
      OtherDocumentsStepModule instance, OtherDocumentsStepPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepFragment(presenter));
  }
}
