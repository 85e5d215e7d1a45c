/*
 * Supplies a SubscribeStepperAdapter to Dagger by handing seven step fragments to
 * SubscribeModule.provideSubscribeStepperAdapter. The constructor, or the create helper, stores
 * the module and one Provider per fragment. Each call to get pulls a fragment from every Provider
 * and passes them, in the module method's parameter order, to the static
 * provideSubscribeStepperAdapter. That method rejects a null result. The fields never change after
 * construction, so get can be called many times, and each call runs the module method again.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *Factory that provides SubscribeStepperAdapter.
 */
public final class SubscribeModule_ProvideSubscribeStepperAdapterFactory implements Factory<SubscribeStepperAdapter> {
  /**
   * Module whose provideSubscribeStepperAdapter builds the adapter; held so that get and the
   * static helper can call it.
   */
  private final SubscribeModule module;
  private final Provider<SubscriberStepFragment> subscriberStepFragmentProvider;
  private final Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider;
  private final Provider<CompanyStepFragment> companyStepFragmentProvider;
  private final Provider<UserStepFragment> userStepFragmentProvider;
  private final Provider<FinishStepFragment> finishStepFragmentProvider;
  /**
   * Supplies an OtherDocumentsStepFragment despite the field name, and is passed in the module
   * method's sixth fragment slot.
   */
  private final Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider;
  private final Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider;

  /**
   * Only stores its arguments; no Provider is queried here, so no fragment is created until get
   * runs.
   */
  public SubscribeModule_ProvideSubscribeStepperAdapterFactory(SubscribeModule module,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider,
      Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider,
      Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider) {
    this.module = module;
    this.subscriberStepFragmentProvider = subscriberStepFragmentProvider;
    this.trucksStepFragmentProvider = trucksStepFragmentProvider;
    this.companyStepFragmentProvider = companyStepFragmentProvider;
    this.userStepFragmentProvider = userStepFragmentProvider;
    this.finishStepFragmentProvider = finishStepFragmentProvider;
    this.legalDocumentsStepFragmentProvider = legalDocumentsStepFragmentProvider;
    this.bankDocumentsStepFragmentProvider = bankDocumentsStepFragmentProvider;
  }

  /**
   * Asks each Provider for its fragment at call time, so the adapter receives whatever instances
   * those Providers give on this call.
   */
  @Override
  public SubscribeStepperAdapter get() {
    return provideSubscribeStepperAdapter(module, subscriberStepFragmentProvider.get(), trucksStepFragmentProvider.get(), companyStepFragmentProvider.get(), userStepFragmentProvider.get(), finishStepFragmentProvider.get(), legalDocumentsStepFragmentProvider.get(), bankDocumentsStepFragmentProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the dependency graph.
   */
  public static SubscribeModule_ProvideSubscribeStepperAdapterFactory create(SubscribeModule module,
      Provider<SubscriberStepFragment> subscriberStepFragmentProvider,
      Provider<TrucksAndPackagesStepFragment> trucksStepFragmentProvider,
      Provider<CompanyStepFragment> companyStepFragmentProvider,
      Provider<UserStepFragment> userStepFragmentProvider,
      Provider<FinishStepFragment> finishStepFragmentProvider,
      Provider<OtherDocumentsStepFragment> legalDocumentsStepFragmentProvider,
      Provider<BankDocumentsStepFragment> bankDocumentsStepFragmentProvider) {
    return new SubscribeModule_ProvideSubscribeStepperAdapterFactory(module, subscriberStepFragmentProvider, trucksStepFragmentProvider, companyStepFragmentProvider, userStepFragmentProvider, finishStepFragmentProvider, legalDocumentsStepFragmentProvider, bankDocumentsStepFragmentProvider);
  }

  /**
   * Lets callers that already hold the fragment instances build the adapter without Providers.
   */
  public static SubscribeStepperAdapter provideSubscribeStepperAdapter(
      SubscribeModule instance, SubscriberStepFragment subscriberStepFragment,
      TrucksAndPackagesStepFragment trucksStepFragment,
      CompanyStepFragment companyStepFragment,
      UserStepFragment userStepFragment,
      FinishStepFragment finishStepFragment,
      OtherDocumentsStepFragment legalDocumentsStepFragment,
      BankDocumentsStepFragment bankDocumentsStepFragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // adapter is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeStepperAdapter(subscriberStepFragment, trucksStepFragment, companyStepFragment, userStepFragment, finishStepFragment, legalDocumentsStepFragment, bankDocumentsStepFragment));
  }
}
