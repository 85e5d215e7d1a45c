/*
 * Fills ProfileFragment's injected fields for Dagger: the presenter through the base fragment's
 * injector and the posted loads adapter by direct field assignment.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider);
  }

  /**
   * Each call takes one fresh value from each provider, setting the presenter first and then the
   * adapter.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so myPostedLoadsAdapter must be visible in this package rather
   * than private.
   */
  public static void injectMyPostedLoadsAdapter(ProfileFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
