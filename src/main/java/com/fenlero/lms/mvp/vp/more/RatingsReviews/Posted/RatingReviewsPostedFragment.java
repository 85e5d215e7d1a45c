package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.PostedReviewListener;
import com.fenlero.lms.listeners.UnreviewedReviewListener;
import com.fenlero.lms.views.adapters.ReviewsPostedAdapter;
import com.fenlero.lms.views.adapters.ReviewsUnreviewedAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows posted reviews and the counts for unreviewed, posted and received reviews. It also listens
 * for item clicks from both adapters.
 */
public class RatingReviewsPostedFragment extends BaseFragment<RatingReviewsPostedPresenter> implements RatingReviewsPostedContract.RatingReviewsView , UnreviewedReviewListener,PostedReviewListener {

    @BindView(R.id.reviews_progress)
    protected View progressView;
    @BindView(R.id.tv_reviews_unreviewed_count)
    protected TextView tvReviewsUnreviewedCount;
    @BindView(R.id.tv_reviews_received_count)
    protected TextView tvReviewsReceivedCount;
    @BindView(R.id.tv_reviews_posted_count)
    protected TextView tvReviewsPostedCount;
    @BindView(R.id.tv_unreviewd_count)
    protected TextView tvUnreviewdCount;
    @BindView(R.id.rv_reviews_unreviewd)
    protected RecyclerView rvReviewsUnreviewd;
    @BindView(R.id.rv_reviews_posted)
    protected RecyclerView rvReviewsPosted;
    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;
    Unbinder unbinder;
    View fragmentView;
    @Inject
    ReviewsUnreviewedAdapter reviewsUnreviewedAdapter;
    @Inject
    ReviewsPostedAdapter reviewsPostedAdapter;
    UserLogin userLogin;

        @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so the presenter and adapters exist before onViewCreated uses
        // them. It reads the activity's application, so the fragment must already be attached.
        configureScope();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Clears views already in the container before this layout is inflated. attachToRoot is
        // false, so the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_ratings_reviews_posted, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reviews are reloaded and the recycler wired in both branches.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadReviews();
        }else {
            setUpRecycler();
            loadReviews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Runs on every resume, so the side buttons are hidden and the title and action view are
        // set again whenever this screen comes back to the foreground.
        implementActionBarComponent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings. The bound view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void showProgress() {
        showProgress(true);
    }

    private void showProgress(final boolean show) {
        // Posting to the UI thread lets presenter callbacks call showProgress and hideProgress
        // from any thread.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });


    }

    private void showProgressApi13(final boolean show) {
        // Visibility is set both before the fade and in onAnimationEnd, so the view ends in the
        // requested state once the fade finishes.
        final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    /**
     * Both adapters report clicks to this fragment. Each RecyclerView needs its own
     * LinearLayoutManager because a layout manager cannot be attached to two RecyclerViews.
     */
    @Override
    public void setUpRecycler() {
        reviewsUnreviewedAdapter.setOnItemClickListener(this);
        reviewsPostedAdapter.setOnItemClickListener(this);
        rvReviewsPosted.setAdapter(reviewsPostedAdapter);
        rvReviewsPosted.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReviewsUnreviewd.setAdapter(reviewsUnreviewedAdapter);
        rvReviewsUnreviewd.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void implementActionBarComponent() {
        // A new TextView is created on each call and passed to the activity as the action bar's
        // view.
        final TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView, false, true);
    }

    /**
     * Builds a new LmsComponent for this fragment and injects the presenter and adapters.
     * presenter.setView must come after inject(), because presenter is null before injection.
     */
    protected void configureScope() {
        //region createComponent
        DaggerRatingReviewsPostedComponent.builder()
              .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule(((LmsApplication) this.getActivity().getApplication()))))
                .ratingReviewsPostedModule(new RatingReviewsPostedModule(this))
                .build()
                .inject(this);
        //endregion
        presenter.setView(this);
    }
    /**
     * The three loads are independent, and each result comes back through its own render callback.
     */
    protected void loadReviews() {
            presenter.loadReviewsUnreviewed();
            presenter.loadReviewsPosted();
            presenter.loadReviewsReceived();

        }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void renderUnReviews(List<SendUnReviewed> sendUnReviewed) {
        tvReviewsUnreviewedCount.setText(String.valueOf(sendUnReviewed.size()));
    }

    @Override
    public void renderPostedReviews(List<SendRatingsPosted> sendRatingsPosteds) {
        // An empty list hides the RecyclerView and shows the no-data layout. In that case the
        // posted count label is left unchanged.
        if (sendRatingsPosteds.size() == 0) {
            rvReviewsPosted.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            rvReviewsPosted.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            // The count and the adapter contents are set inside runOnUiThread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvReviewsPostedCount.setText(String.valueOf(sendRatingsPosteds.size()));
                    reviewsPostedAdapter.setTabCollection(sendRatingsPosteds);
                }
            });
        }
    }

    @Override
    public void onEdit(SendRatingsPosted sendRatingsPosted) {
        // A null company name is replaced by an empty string before the dialogue opens.
        if (sendRatingsPosted.getOrderReview().getCompnyName() != null)
            ((HomeActivity) getActivity()).showDeliveryDialogueFromPostedFragment(sendRatingsPosted.getOrderId(), sendRatingsPosted.getOrderReview().getCompnyName().toString(), this, null, sendRatingsPosted);
        else
            ((HomeActivity) getActivity()).showDeliveryDialogueFromPostedFragment(sendRatingsPosted.getOrderId(), "", this, null, sendRatingsPosted);

    }

    @Override
    public void onReview(SendUnReviewed sendUnReviewed) {

    }

    @OnClick(R.id.bt_received)
    protected void toReceivedRates() {

        ((HomeActivity) getActivity()).navigateToRatingsReceived();
    }

    @OnClick(R.id.bt_posted)
    protected void toPostedRates() {

        ((HomeActivity) getActivity()).navigateToRatingsPosted();
    }

    @OnClick(R.id.bt_unreviewd)
    protected void toUnreviewedRates() {
        ((HomeActivity) getActivity()).navigateToRatingsUnreviewed();
    }


    @OnClick(R.id.iv_back)
    protected void goBack() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }

    /**
     * New ratings are keyed by order id, while editRating below targets an existing rating id.
     */
    public void sendRating(final float rating, final Integer OrderId, final List<com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review> reviews) {
        presenter.sendRating(rating, OrderId, reviews);
    }

    public void editRating(final float rating, final Integer ratingId, final List<Review> reviews) {
        presenter.editRating(rating, ratingId, reviews);
    }

    /**
     * Updates only the received-count label.
     */
    protected void renderReviewsCount(List<SendRatings> sendRatings) {
        tvReviewsReceivedCount.setText(String.valueOf(sendRatings.size()));
    }
}
