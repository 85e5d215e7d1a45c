/*
 * Injects a BankDocumentsStepPresenter into a fragment that already exists. The presenter field is
 * declared on the base fragment, so the write goes through BaseFragment_MembersInjector.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDocumentsStepFragment_MembersInjector implements MembersInjector<BankDocumentsStepFragment> {
  private final Provider<BankDocumentsStepPresenter> presenterProvider;

  public BankDocumentsStepFragment_MembersInjector(
      Provider<BankDocumentsStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankDocumentsStepFragment> create(
      Provider<BankDocumentsStepPresenter> presenterProvider) {
    return new BankDocumentsStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankDocumentsStepFragment instance) {
    // The provider is asked on each injectMembers call, so calling it twice may replace the
    // fragment's presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
