/*
 * Creates a BankDocumentsStepFragment with its no-argument constructor and then sets its presenter
 * through BaseFragment_MembersInjector. As a result, get returns a fragment that already holds a
 * BankDocumentsStepPresenter, while newInstance alone returns one with no presenter.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDocumentsStepFragment_Factory implements Factory<BankDocumentsStepFragment> {
  private final Provider<BankDocumentsStepPresenter> presenterProvider;

  public BankDocumentsStepFragment_Factory(Provider<BankDocumentsStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BankDocumentsStepFragment get() {
    BankDocumentsStepFragment instance = newInstance();
    // A new presenter lookup happens on every get call, so scoping of the presenter is decided by
    // the provider's binding.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static BankDocumentsStepFragment_Factory create(
      Provider<BankDocumentsStepPresenter> presenterProvider) {
    return new BankDocumentsStepFragment_Factory(presenterProvider);
  }

  public static BankDocumentsStepFragment newInstance() {
    return new BankDocumentsStepFragment();
  }
}
