/*
 * Wires the received-ratings screen. A Builder takes a RatingReviewsReceivedModule and an
 * LmsComponent, and inject(fragment) builds a chain: Retrofit goes into the API service, the API
 * service and LocalPreference into the repository, the repository into the use case, and the use
 * case and LocalPreference into the presenter. It also builds a ReviewsAdapter, then writes both
 * the presenter and the adapter into the fragment. LmsComponent supplies Retrofit and
 * LocalPreference, while the module supplies the API service, the repository and the context. The
 * component keeps no built objects between calls, so each inject call asks the module and
 * LmsComponent again.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.views.adapters.ReviewsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerRatingReviewsReceivedComponent implements RatingReviewsReceivedComponent {
	private final DaggerRatingReviewsReceivedComponent ratingReviewsReceivedComponent = this;

	private final LmsComponent lmsComponent;

	private final RatingReviewsReceivedModule ratingReviewsReceivedModule;

	private DaggerRatingReviewsReceivedComponent(RatingReviewsReceivedModule ratingReviewsReceivedModuleParam, LmsComponent lmsComponentParam) {

		this.lmsComponent = lmsComponentParam;
		this.ratingReviewsReceivedModule = ratingReviewsReceivedModuleParam;

	}

	public static Builder builder() {
		return new Builder();
	}

	// checkNotNullFromComponent throws if LmsComponent returns a null Retrofit, so a missing
	// upstream value fails here rather than inside the service.
	private SearchFreightsApiService searchFreightsApiService() {
		return RatingReviewsReceivedModule_ProvideVehicleApiServiceFactory.provideVehicleApiService(ratingReviewsReceivedModule,
				Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
	}

	private SearchFreightsRepository searchFreightsRepository() {
		return RatingReviewsReceivedModule_ProvideFreightRepositoryFactory.provideFreightRepository(ratingReviewsReceivedModule,
				searchFreightsApiService(),
				Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
	}

	// The use case is constructed directly with a repository built for this call alone.
	private SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase() {
		return new SearchFreightsBySubscriberIdUseCase(searchFreightsRepository());
	}

	// The presenter is first built by its constructor with the preference and the use case;
	// injectRatingReviewsReceivedPresenter then sets Retrofit on it.
	private RatingReviewsReceivedPresenter ratingReviewsReceivedPresenter() {
		return injectRatingReviewsReceivedPresenter(RatingReviewsReceivedPresenter_Factory.newInstance(
				Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), searchFreightsBySubscriberIdUseCase()));
	}

	private ReviewsAdapter reviewsAdapter() {
		// The adapter gets the module's context, a newly constructed Lookups and the
		// LocalPreference from LmsComponent.
		return new ReviewsAdapter(RatingReviewsReceivedModule_ProvideContextFactory.provideContext(ratingReviewsReceivedModule), new Lookups(),
				Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
	}

	@Override
	public void inject(RatingReviewsReceivedFragment fragment) {
		injectRatingReviewsReceivedFragment(fragment);
	}

	private RatingReviewsReceivedPresenter injectRatingReviewsReceivedPresenter(RatingReviewsReceivedPresenter instance) {
		RatingReviewsReceivedPresenter_MembersInjector.injectRetrofit(instance,
				Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
		return instance;
	}

	// The presenter is written through the BaseFragment injector because its field belongs to the
	// base class; the adapter goes into the fragment's own field.
	private RatingReviewsReceivedFragment injectRatingReviewsReceivedFragment(RatingReviewsReceivedFragment instance) {
		BaseFragment_MembersInjector.injectPresenter(instance, ratingReviewsReceivedPresenter());
		RatingReviewsReceivedFragment_MembersInjector.injectReviewsAdapter(instance, reviewsAdapter());
		return instance;
	}

	public static final class Builder {
		private RatingReviewsReceivedModule ratingReviewsReceivedModule;

		private LmsComponent lmsComponent;

		private Builder() {}

		public Builder ratingReviewsReceivedModule(RatingReviewsReceivedModule ratingReviewsReceivedModule) {
			this.ratingReviewsReceivedModule = Preconditions.checkNotNull(ratingReviewsReceivedModule);
			return this;
		}

		public Builder lmsComponent(LmsComponent lmsComponent) {
			this.lmsComponent = Preconditions.checkNotNull(lmsComponent);
			return this;
		}

		/**
		 * Both parts are required. The setters reject null through checkNotNull, and build throws
		 * IllegalStateException naming whichever part was never set.
		 */
		public RatingReviewsReceivedComponent build() {
			if (ratingReviewsReceivedModule == null) {
				throw new IllegalStateException(RatingReviewsReceivedModule.class.getCanonicalName() + " must be set");
			}
			if (lmsComponent == null) {
				throw new IllegalStateException(LmsComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerRatingReviewsReceivedComponent(ratingReviewsReceivedModule, lmsComponent);
		}
	}
}
