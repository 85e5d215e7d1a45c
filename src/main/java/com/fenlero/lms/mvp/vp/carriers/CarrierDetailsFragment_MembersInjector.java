/*
 * Fills the injectable fields of CarrierDetailsFragment from three providers. injectMembers hands
 * the presenter to the base fragment's injector, then sets carrierAdapter and reviewsAdapter
 * directly, calling each provider's get once per injection. The static inject methods let a caller
 * set a single field with a ready value, without going through a provider. Because the adapter
 * fields are assigned directly from this package, they cannot be private in the fragment.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.ReviewsCarrierDetailsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarrierDetailsFragment_MembersInjector
    implements MembersInjector<CarrierDetailsFragment> {
  private final Provider<CarrierDetailsPresenter> presenterProvider;

  private final Provider<CarrierAdapter> carrierAdapterProvider;

  private final Provider<ReviewsCarrierDetailsAdapter> reviewsAdapterProvider;

  public CarrierDetailsFragment_MembersInjector(
      Provider<CarrierDetailsPresenter> presenterProvider,
      Provider<CarrierAdapter> carrierAdapterProvider,
      Provider<ReviewsCarrierDetailsAdapter> reviewsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.carrierAdapterProvider = carrierAdapterProvider;
    this.reviewsAdapterProvider = reviewsAdapterProvider;
  }

  public static MembersInjector<CarrierDetailsFragment> create(
      Provider<CarrierDetailsPresenter> presenterProvider,
      Provider<CarrierAdapter> carrierAdapterProvider,
      Provider<ReviewsCarrierDetailsAdapter> reviewsAdapterProvider) {
    return new CarrierDetailsFragment_MembersInjector(
        presenterProvider, carrierAdapterProvider, reviewsAdapterProvider);
  }

  @Override
  public void injectMembers(CarrierDetailsFragment instance) {
    // The presenter is set through the base fragment's injector rather than by a method of this
    // class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCarrierAdapter(instance, carrierAdapterProvider.get());
    injectReviewsAdapter(instance, reviewsAdapterProvider.get());
  }

  public static void injectCarrierAdapter(
      CarrierDetailsFragment instance, CarrierAdapter carrierAdapter) {
    // Plain assignment: whatever value is passed replaces the current field.
    instance.carrierAdapter = carrierAdapter;
  }

  public static void injectReviewsAdapter(
      CarrierDetailsFragment instance, ReviewsCarrierDetailsAdapter reviewsAdapter) {
    instance.reviewsAdapter = reviewsAdapter;
  }
}
