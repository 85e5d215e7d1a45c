package com.fenlero.lms.mvp.vp.editManualOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Assigns the presenter's field-injected Retrofit on an existing instance; constructor arguments
 * are left untouched.
 */
public final class EditManualOfferPresenter_MembersInjector implements MembersInjector<EditManualOfferPresenter> {
  private final Provider<Retrofit> retrofitProvider;

  public EditManualOfferPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EditManualOfferPresenter> create(Provider<Retrofit> retrofitProvider) {
    return new EditManualOfferPresenter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EditManualOfferPresenter instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class shares the presenter's
   * package.
   */
  public static void injectRetrofit(EditManualOfferPresenter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
