package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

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

public class RatingReviewsUnreviewedFragment
        extends BaseFragment<RatingReviewsUnreviewedPresenter>
        implements RatingReviewsUnreviewedContract.RatingReviewsView, UnreviewedReviewListener, PostedReviewListener {

    View fragmentView;
    Unbinder unbinder;

    @Inject ReviewsUnreviewedAdapter reviewsUnreviewedAdapter;
    @Inject ReviewsPostedAdapter reviewsPostedAdapter;

    UserLogin userLogin;

    @BindView(R.id.reviews_progress) protected View progressView;

    @BindView(R.id.tv_reviews_unreviewed_count) protected TextView tvReviewsUnreviewedCount;
    @BindView(R.id.tv_reviews_received_count) protected TextView tvReviewsReceivedCount;
    @BindView(R.id.tv_reviews_posted_count) protected TextView tvReviewsPostedCount;
    @BindView(R.id.tv_unreviewd_count) protected TextView tvUnreviewdCount;

    @BindView(R.id.rv_reviews_unreviewd) protected RecyclerView rvReviewsUnreviewd;
    @BindView(R.id.rv_reviews_posted) protected RecyclerView rvReviewsPosted;

    @BindView(R.id.ll_no_data) protected LinearLayout llNoData;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            container.removeAllViews();
        }

        fragmentView = inflater.inflate(R.layout.fragment_ratings_reviews_unreviewd, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(savedInstanceState == null) {

            setUpRecycler();
            loadReviews();

        } else {
            setUpRecycler();
            loadReviews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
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

    /**
     * Shows progress loading
     */
    @Override
    public void showProgress() {
        showProgress(true);
    }

    private void showProgress(final boolean show) {

        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Hide progress loading
     */
    @Override
    public void hideProgress() {
        showProgress(false);
    }

    /**
     * Set up Recycler View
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

    /**
     * Set up Action bar component
     */
    @Override
    public void implementActionBarComponent() {

        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.baby_blue));
        textView.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((HomeActivity)getActivity()).hideRight();
                                ((HomeActivity)getActivity()).navigateToAddFreight();
                            }
                        }
                );

        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights),
                textView, false, true);



    }

    /**
     * Configure dependency injection for the unreviewed ratings scope
     */
    protected void configureScope() {
        LmsComponent lmsComponent = DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()));

        DaggerRatingReviewsUnreviewedComponent.builder()
                .lmsComponent(lmsComponent)
                .ratingReviewsUnreviewedModule(new RatingReviewsUnreviewedModule(this))
                .build().inject(RatingReviewsUnreviewedFragment.this);

        presenter.setView(this);

    }

    protected void loadReviews(){

        presenter.loadReviewsUnreviewed();
        presenter.loadReviewsPosted();
        presenter.loadReviewsReceived();

    }

    @Override
    public void renderUnReviews(List<SendUnReviewed> sendUnRevieweds){

        tvReviewsUnreviewedCount.setText(String.valueOf(sendUnRevieweds.size()));

        if(sendUnRevieweds.size() != 0 ){

            rvReviewsUnreviewd.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);

            tvUnreviewdCount.setText(String.valueOf(sendUnRevieweds.size()));

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reviewsUnreviewedAdapter.setTabCollection(sendUnRevieweds);
                }
            });


        }else{


            rvReviewsUnreviewd.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public void renderPostedReviews(List<SendRatingsPosted> postedReviews){

        tvReviewsPostedCount.setText(String.valueOf(postedReviews.size()));

    }

    @Override
    public void onReview(SendUnReviewed sendUnReviewed){

        if(sendUnReviewed.getCompnyName() != null) {
            ((HomeActivity) getActivity()).showDeliveryDialogueFromReviewsFragment(sendUnReviewed.getLoadId(),
                    sendUnReviewed.getCompnyName().toString(),
                    this, sendUnReviewed, null);
        }


    }

    @Override
    public void onEdit(SendRatingsPosted sendRatingsPosted){}


    @OnClick(R.id.bt_received)
    protected void toReceivedRates(){

        ((HomeActivity)getActivity()).navigateToRatingsReceived();

    }

    @OnClick(R.id.bt_posted)
    protected void toPostedRates(){

        ((HomeActivity)getActivity()).navigateToRatingsPosted();

    }

    @OnClick(R.id.bt_unreviewd)
    protected void toUnreviewedRates(){

        ((HomeActivity)getActivity()).navigateToRatingsUnreviewed();

    }

    @OnClick(R.id.iv_back)
    protected void goBack(){

        ((HomeActivity)getActivity()).navigateToMyMore();

    }


    public void sendRating(float rate, Integer loadId, List<Review> reviews) {

        presenter.sendRating(rate, loadId, reviews);

    }

    public void editRating(float rate, Integer loadId, List<Review> reviews) {

        presenter.editRating(rate, loadId, reviews);

    }

    protected void renderReviewsCount(List<SendRatings> sendRatingsList) {

        tvReviewsReceivedCount.setText(String.valueOf(sendRatingsList.size()));

    }

    @Override
    public void errorSearchFailure(){}

    @Override
    public void successSearch() {}

    @Override
    public void warnInternetConnection() {}

    @Override
    public void setupVehiclesPager() {}
}
