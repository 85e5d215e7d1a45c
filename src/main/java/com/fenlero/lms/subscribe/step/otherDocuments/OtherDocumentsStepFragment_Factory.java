/*
 * Creates OtherDocumentsStepFragment with its no-argument constructor. It then passes the fragment
 * a presenter from the provider through BaseFragment_MembersInjector.injectPresenter before
 * returning it. The newInstance method skips that step and gives back a fragment with no presenter
 * passed in. The create method only wraps the provider.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherDocumentsStepFragment_Factory implements Factory<OtherDocumentsStepFragment> {
  private final Provider<OtherDocumentsStepPresenter> presenterProvider;

  public OtherDocumentsStepFragment_Factory(Provider<OtherDocumentsStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtherDocumentsStepFragment get() {
    OtherDocumentsStepFragment instance = newInstance();
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static OtherDocumentsStepFragment_Factory create(
      Provider<OtherDocumentsStepPresenter> presenterProvider) {
    return new OtherDocumentsStepFragment_Factory(presenterProvider);
  }

  public static OtherDocumentsStepFragment newInstance() {
    return new OtherDocumentsStepFragment();
  }
}
