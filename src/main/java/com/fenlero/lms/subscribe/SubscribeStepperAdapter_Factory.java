/*
 * Builds SubscribeStepperAdapter instances for Dagger through the adapter's injectable
 * constructor. It stores Providers for the FragmentManager, the Context and seven step fragments.
 * On each get, it asks every Provider for a value and passes the results to newInstance in
 * constructor order. The Providers are fixed at construction, and each get builds a new adapter.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeStepperAdapter_Factory implements Factory<SubscribeStepperAdapter> {
  /**
   * FragmentManager that the adapter's base class uses to host the step fragments.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriberStepFragment> subscriberStepFragmentProvider;

  private final Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider;

  private final Provider<CompanyStepFragment> companyStepFragmentProvider;

  private final Provider<UserStepFragment> userStepFragmentProvider;

  private final Provider<FinishStepFragment> finishStepFragmentProvider;

  private final Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider;

  private final Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider;

  /**
   * Only stores the Providers; nothing is resolved until get.
   */
  public SubscribeStepperAdapter_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider,
      Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider,
      Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.contextProvider = contextProvider;
    this.subscriberStepFragmentProvider = subscriberStepFragmentProvider;
    this.trucksStepFragmentProvider = trucksStepFragmentProvider;
    this.companyStepFragmentProvider = companyStepFragmentProvider;
    this.userStepFragmentProvider = userStepFragmentProvider;
    this.finishStepFragmentProvider = finishStepFragmentProvider;
    this.legalDocumentsStepFragmentProvider = legalDocumentsStepFragmentProvider;
    this.bankDocumentsStepFragmentProvider = bankDocumentsStepFragmentProvider;
  }

  /**
   * Provider values are fetched in constructor order: manager, context, then the subscriber,
   * trucks, company, user, finish, other documents and bank documents fragments.
   */
  @Override
  public SubscribeStepperAdapter get() {
    return newInstance(fragmentManagerProvider.get(), contextProvider.get(), subscriberStepFragmentProvider.get(), trucksStepFragmentProvider.get(), companyStepFragmentProvider.get(), userStepFragmentProvider.get(), finishStepFragmentProvider.get(), legalDocumentsStepFragmentProvider.get(), bankDocumentsStepFragmentProvider.get());
  }

  /**
   * Static form of the constructor, taking the same nine Providers in the same order.
   */
  public static SubscribeStepperAdapter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider,
      Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider,
      Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider) {
    return new SubscribeStepperAdapter_Factory(fragmentManagerProvider, contextProvider, subscriberStepFragmentProvider, trucksStepFragmentProvider, companyStepFragmentProvider, userStepFragmentProvider, finishStepFragmentProvider, legalDocumentsStepFragmentProvider, bankDocumentsStepFragmentProvider);
  }

  /**
   * Positional arguments go straight to the adapter constructor, so swapping two fragments of
   * different types fails to compile, while their order here must follow the constructor's.
   */
  public static SubscribeStepperAdapter newInstance(FragmentManager fm, Context context, SubscriberStepFragment subscriberStepFragment, TrucksAndPackagesStepFragment trucksAndPackagesStepFragment, CompanyStepFragment companyStepFragment, UserStepFragment userStepFragment, FinishStepFragment finishStepFragment, OtherDocumentsStepFragment othersDocumentsStepFragment, BankDocumentsStepFragment bankDocumentsStepFragment) {
    return new SubscribeStepperAdapter(fm, context, subscriberStepFragment, trucksAndPackagesStepFragment, companyStepFragment, userStepFragment, finishStepFragment, othersDocumentsStepFragment, bankDocumentsStepFragment);
  }
}
