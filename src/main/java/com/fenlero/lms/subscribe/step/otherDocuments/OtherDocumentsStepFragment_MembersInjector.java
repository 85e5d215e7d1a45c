/*
 * Passes a presenter into an OtherDocumentsStepFragment that already exists. Each injectMembers
 * call takes a fresh value from the provider and hands it to
 * BaseFragment_MembersInjector.injectPresenter, which is the same step the fragment factory runs
 * right after construction. The create method only wraps the provider.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherDocumentsStepFragment_MembersInjector implements MembersInjector<OtherDocumentsStepFragment> {
  private final Provider<OtherDocumentsStepPresenter> presenterProvider;

  public OtherDocumentsStepFragment_MembersInjector(
      Provider<OtherDocumentsStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherDocumentsStepFragment> create(
      Provider<OtherDocumentsStepPresenter> presenterProvider) {
    return new OtherDocumentsStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherDocumentsStepFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
