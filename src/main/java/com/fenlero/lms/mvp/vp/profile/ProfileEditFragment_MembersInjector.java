/*
 * Sets a ProfileEditFragment's presenter and adapter from Providers. Each injectMembers call gets
 * one presenter and one adapter and assigns them. Its static adapter setter is also called
 * directly by DaggerProfileEditComponent, which does not use the Providers.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfileEditPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public ProfileEditFragment_MembersInjector(Provider<ProfileEditPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfileEditPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new ProfileEditFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // Presenter is set first through the base class injector, then the adapter; each Provider is
    // asked once per call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  public static void injectMyPostedLoadsAdapter(ProfileEditFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    // Writes the fragment's adapter field directly, so that field must stay visible to this
    // package.
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
