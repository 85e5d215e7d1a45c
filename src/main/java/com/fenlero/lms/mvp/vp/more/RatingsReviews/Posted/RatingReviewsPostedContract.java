/*
 * Declares the posted reviews screen's presenter and view. The presenter has two separate load
 * calls, one for unreviewed items and one for posted reviews, and the view renders each set
 * through its own method.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the RatingReviewsPosted screen.
 */
public interface RatingReviewsPostedContract extends Contract {
    interface RatingReviewsPresenter extends Contract.Presenter {
        void loadReviewsUnreviewed();

        void loadReviewsPosted();
    }

    interface RatingReviewsView extends Contract.View {
        void showProgress();

        void hideProgress();

        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();

        void setUpRecycler();

        void implementActionBarComponent();

        void setupVehiclesPager();

        /**
         * Takes SendUnReviewed items, a different type from the SendRatingsPosted list below, so
         * the two sets cannot share one render method.
         */
        void renderUnReviews(List<SendUnReviewed> sendUnReviewed);

        void renderPostedReviews(List<SendRatingsPosted> sendRatingsPosteds);
    }
}
