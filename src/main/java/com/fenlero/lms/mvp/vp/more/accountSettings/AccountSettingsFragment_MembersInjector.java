/*
 * Fills the dependency fields of an AccountSettingsFragment from three providers. The presenter is
 * set through the base fragment's injector, and the two list adapters are written straight into
 * the fragment's fields. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.adapters.SavedSearchesSettingsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<AccountSettingsPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  private final Provider<SavedSearchesSettingsAdapter> savedSearchesAdapterProvider;

  public AccountSettingsFragment_MembersInjector(Provider<AccountSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider,
      Provider<SavedSearchesSettingsAdapter> savedSearchesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
    this.savedSearchesAdapterProvider = savedSearchesAdapterProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<AccountSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider,
      Provider<SavedSearchesSettingsAdapter> savedSearchesAdapterProvider) {
    return new AccountSettingsFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider, savedSearchesAdapterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The presenter is set first, then the posted-loads adapter, then the saved-searches adapter.
    // Each get() runs at this point, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
    injectSavedSearchesAdapter(instance, savedSearchesAdapterProvider.get());
  }

  /**
   * This is static so a caller can set this one field without building an injector. It writes the
   * fragment's field directly, so that field must be visible from this package.
   */
  public static void injectMyPostedLoadsAdapter(AccountSettingsFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }

  public static void injectSavedSearchesAdapter(AccountSettingsFragment instance,
      SavedSearchesSettingsAdapter savedSearchesAdapter) {
    instance.savedSearchesAdapter = savedSearchesAdapter;
  }
}
