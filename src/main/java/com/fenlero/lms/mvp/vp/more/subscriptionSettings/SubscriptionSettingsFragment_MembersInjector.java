/*
 * Injects a SubscriptionSettingsFragment from two providers, one for the presenter and one for the
 * previous payments adapter. injectMembers takes one instance from each provider per call and sets
 * the presenter through BaseFragment's injector before the adapter.
 * DaggerSubscriptionSettingsComponent also calls the static helper, which sets the adapter field
 * directly.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.views.adapters.PreviousPaymentsSettingsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionSettingsFragment_MembersInjector implements MembersInjector<SubscriptionSettingsFragment> {
  private final Provider<SubscriptionSettingsPresenter> presenterProvider;

  private final Provider<PreviousPaymentsSettingsAdapter> previousPaymentsSettingsAdapterProvider;

  public SubscriptionSettingsFragment_MembersInjector(
      Provider<SubscriptionSettingsPresenter> presenterProvider,
      Provider<PreviousPaymentsSettingsAdapter> previousPaymentsSettingsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.previousPaymentsSettingsAdapterProvider = previousPaymentsSettingsAdapterProvider;
  }

  public static MembersInjector<SubscriptionSettingsFragment> create(
      Provider<SubscriptionSettingsPresenter> presenterProvider,
      Provider<PreviousPaymentsSettingsAdapter> previousPaymentsSettingsAdapterProvider) {
    // create only wraps the two providers; no instance is requested until injectMembers runs.
    return new SubscriptionSettingsFragment_MembersInjector(presenterProvider, previousPaymentsSettingsAdapterProvider);
  }

  @Override
  public void injectMembers(SubscriptionSettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreviousPaymentsSettingsAdapter(instance, previousPaymentsSettingsAdapterProvider.get());
  }

  public static void injectPreviousPaymentsSettingsAdapter(
      SubscriptionSettingsFragment instance,
      PreviousPaymentsSettingsAdapter previousPaymentsSettingsAdapter) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.previousPaymentsSettingsAdapter = previousPaymentsSettingsAdapter;
  }
}
