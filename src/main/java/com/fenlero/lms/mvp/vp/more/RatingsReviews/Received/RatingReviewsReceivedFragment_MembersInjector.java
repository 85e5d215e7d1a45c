/*
 * Fills the injected fields of a RatingReviewsReceivedFragment. injectMembers takes a presenter
 * and a ReviewsAdapter from its providers and stores them: the presenter through BaseFragment's
 * injector, and the adapter directly into the fragment's own field.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.views.adapters.ReviewsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class RatingReviewsReceivedFragment_MembersInjector implements MembersInjector<RatingReviewsReceivedFragment> {
	private final Provider<RatingReviewsReceivedPresenter> presenterProvider;

	private final Provider<ReviewsAdapter> reviewsAdapterProvider;

	public RatingReviewsReceivedFragment_MembersInjector(Provider<RatingReviewsReceivedPresenter> presenterProvider,
			Provider<ReviewsAdapter> reviewsAdapterProvider) {
		this.presenterProvider = presenterProvider;
		this.reviewsAdapterProvider = reviewsAdapterProvider;
	}

	public static MembersInjector<RatingReviewsReceivedFragment> create(Provider<RatingReviewsReceivedPresenter> presenterProvider,
			Provider<ReviewsAdapter> reviewsAdapterProvider) {
		return new RatingReviewsReceivedFragment_MembersInjector(presenterProvider, reviewsAdapterProvider);
	}

	@Override
	public void injectMembers(RatingReviewsReceivedFragment instance) {
		// Each call asks both providers again, so whether instances are shared depends on the
		// providers.
		BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
		injectReviewsAdapter(instance, reviewsAdapterProvider.get());
	}

	// Static so that a component can set the adapter without building this injector; it writes the
	// fragment's package-visible field directly.
	public static void injectReviewsAdapter(RatingReviewsReceivedFragment instance, ReviewsAdapter reviewsAdapter) {
		instance.reviewsAdapter = reviewsAdapter;
	}
}
