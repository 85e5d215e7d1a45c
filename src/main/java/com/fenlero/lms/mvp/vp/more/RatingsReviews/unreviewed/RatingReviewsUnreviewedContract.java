/*
 * Pairs the presenter and view interfaces of the ratings screen that lists unreviewed orders. The
 * presenter offers separate loads for unreviewed, posted and received reviews, and the view
 * answers with progress toggles, list rendering and result or connectivity notices.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the RatingReviewsUnreviewed screen.
 */
public interface RatingReviewsUnreviewedContract extends Contract {
    interface RatingReviewsPresenter extends Contract.Presenter {
        void loadReviewsUnreviewed();

        void loadReviewsPosted();

        void loadReviewsReceived();
    }

    interface RatingReviewsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void implementActionBarComponent();

        /**
         * Gets the response body exactly as the presenter receives it, so an empty successful
         * response can arrive here as null.
         */
        void renderUnReviews(List<SendUnReviewed> sendUnRevieweds);

        void renderPostedReviews(List<SendRatingsPosted> postedReviews);

        void errorSearchFailure();

        void successSearch();

        void warnInternetConnection();

        void setupVehiclesPager();
    }
}
