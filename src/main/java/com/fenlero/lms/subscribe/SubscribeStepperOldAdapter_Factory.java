/*
 * Builds a SubscribeStepperOldAdapter from six providers: a FragmentManager, a Context and four
 * step fragments (subscriber, company, user, finish). The constructor and create only store the
 * providers, and nothing is resolved until get is called. get then pulls one value from each
 * provider in constructor order and hands them to newInstance. newInstance can also be called
 * directly when the caller already holds all six objects. Each get call asks every provider again,
 * so whether the fragments are fresh or shared depends on the bindings behind those providers, not
 * on this class.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeStepperOldAdapter_Factory implements Factory<SubscribeStepperOldAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriberStepFragment> subscriberStepFragmentProvider;

  private final Provider<CompanyStepFragment> companyStepFragmentProvider;

  private final Provider<UserStepFragment> userStepFragmentProvider;

  private final Provider<FinishStepFragment> finishStepFragmentProvider;

  public SubscribeStepperOldAdapter_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.contextProvider = contextProvider;
    this.subscriberStepFragmentProvider = subscriberStepFragmentProvider;
    this.companyStepFragmentProvider = companyStepFragmentProvider;
    this.userStepFragmentProvider = userStepFragmentProvider;
    this.finishStepFragmentProvider = finishStepFragmentProvider;
  }

  @Override
  public SubscribeStepperOldAdapter get() {
    // Provider lookups run left to right in the same order as the adapter's constructor
    // parameters, so a provider that fails or throws stops the build before any later provider is
    // asked.
    return newInstance(fragmentManagerProvider.get(), contextProvider.get(), subscriberStepFragmentProvider.get(), companyStepFragmentProvider.get(), userStepFragmentProvider.get(), finishStepFragmentProvider.get());
  }

  public static SubscribeStepperOldAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider) {
    return new SubscribeStepperOldAdapter_Factory(fragmentManagerProvider, contextProvider, subscriberStepFragmentProvider, companyStepFragmentProvider, userStepFragmentProvider, finishStepFragmentProvider);
  }

  public static SubscribeStepperOldAdapter newInstance(FragmentManager fragmentManager,
      Context context, SubscriberStepFragment subscriberStepFragment,
      CompanyStepFragment companyStepFragment, UserStepFragment userStepFragment,
      FinishStepFragment finishStepFragment) {
    // Plain constructor call with no null checks, so a null argument goes straight into the
    // adapter.
    return new SubscribeStepperOldAdapter(fragmentManager, context, subscriberStepFragment, companyStepFragment, userStepFragment, finishStepFragment);
  }
}
