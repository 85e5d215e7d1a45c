/*
 * Shows a rating dialogue in which a star bar and a five-label spinner stay in step, then sends
 * the chosen stars and typed review to a NotificationsCenterFragment. Callers pass the load id,
 * company name, fragment and an optional dismiss callback through setParameters(). That call may
 * come before or after onCreate(): before, it only stores values that onCreate() applies to the
 * views; after, the created flag lets it update the views directly. close() and submit() hide
 * rather than dismiss, so one instance can be shown again with new parameters.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Rating;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueRating extends Dialog {

    /**
     * Becomes true once onCreate() has bound the views; until then setParameters() must not touch
     * any view field.
     */
    boolean created = false;
    Integer loadId;
    String companyName;
    String message;
    Runnable dismiss;
    Rating rating;
    Review review;
    /**
     * Rebuilt on each submit and holds only that submission's review.
     */
    List<Review> reviews;
    /**
     * Five labels in star order, so index i is the label for i + 1 stars.
     */
    List<String> ratings;


    UserLogin userLogin;

    NotificationsCenterFragment notificationsCenterFragment;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.sp_choices)
    AppCompatSpinner spChoices;

    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;


    @BindView(R.id.ed_reviews)
    EditText edReviews;


    private Activity activity;
    private Context  context;
    // Actions interface for the callbacks.
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);

    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);

    }


    /**
     * Lets Dagger build the dialogue from a Context, which is kept for string resources and the
     * spinner adapter.
     */
    @Inject
    public DialogueRating(Context  context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before submit(), which relies on the fragment and load id stored here.
     */
    public void setParameters(Runnable dismiss, Integer loadId, String companyName, NotificationsCenterFragment notificationsCenterFragment) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.companyName = companyName;
        this.notificationsCenterFragment = notificationsCenterFragment;
        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));
        // Touches the views only after onCreate() has bound them; before that, onCreate() sets the
        // names, adapter and listeners from these stored fields. Each call here installs a new
        // adapter built from the fresh label list.
        if(created) {
            tvCompanyName.setText(this.companyName);
            tvCompanyName2.setText(this.companyName);

            // Create an ArrayAdapter using the ratings list and a default spinner layout
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, ratings);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
            spChoices.setAdapter(adapter);


            // Maps whole stars to spinner indices; for example, 4 stars selects index 3. The float
            // is truncated first, so 3.5 stars selects index 2. A rating below one matches no
            // branch and leaves the spinner unchanged.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Timber.d("ret onRatingChanged : " + (int) ratingBar.getRating());
                    if ((int) ratingBar.getRating() == 1) {
                        spChoices.setSelection(0);
                    } else if ((int) ratingBar.getRating() == 2) {
                        spChoices.setSelection(1);
                    } else if ((int) ratingBar.getRating() == 3) {
                        spChoices.setSelection(2);
                    } else if ((int) ratingBar.getRating() == 4) {
                        spChoices.setSelection(3);
                    } else if ((int) ratingBar.getRating() == 5) {
                        spChoices.setSelection(4);
                    }
                }
            });


            // Reverse mapping: index pos sets pos + 1 stars, so a change on either control moves
            // the other to the matching value.
            spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    ratingBar.setRating(pos + 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Another interface callback
                }
            });


        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which finds the views by id in this
        // dialogue's window.
        setContentView(R.layout.dialog_rating);
        ButterKnife.bind(this);
        setMessage(message);
        // From here on, setParameters() writes to the views directly.
        created = true;
        // Applies the values stored by an earlier setParameters(); without that call, companyName
        // is still null.
        tvCompanyName.setText(this.companyName);
        tvCompanyName2.setText(this.companyName);
        ratings = new ArrayList<>();
        ratings.add(context.getResources().getString(R.string.rate_bad));
        ratings.add(context.getResources().getString(R.string.rate_poor));
        ratings.add(context.getResources().getString(R.string.rate_ok));
        ratings.add(context.getResources().getString(R.string.rate_good));
        ratings.add(context.getResources().getString(R.string.rate_excellent));
        // Create an ArrayAdapter using the ratings list and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, ratings);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spChoices.setAdapter(adapter);


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Timber.d("ret onRatingChanged : " + (int) ratingBar.getRating());
                if ((int) ratingBar.getRating() == 1) {
                    spChoices.setSelection(0);
                } else if ((int) ratingBar.getRating() == 2) {
                    spChoices.setSelection(1);
                } else if ((int) ratingBar.getRating() == 3) {
                    spChoices.setSelection(2);
                } else if ((int) ratingBar.getRating() == 4) {
                    spChoices.setSelection(3);
                } else if ((int) ratingBar.getRating() == 5) {
                    spChoices.setSelection(4);
                }
            }
        });


        spChoices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                ratingBar.setRating(pos+1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });



    }

    /**
     * hide() keeps this dialogue and its bound views, so created stays true and the next
     * setParameters() refreshes what is shown.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        // The stored id is the star count truncated to an int, so 4.0 stars gives id 4, while
        // sendRating below receives the raw float.
        rating = new Rating();
        rating.setId((int) ratingBar.getRating());

        review = new Review();
        review.setRating(rating);
        review.setReviewDetails(edReviews.getText().toString());

        reviews = new ArrayList<>();
        reviews.add(review);


        // Needs the fragment from setParameters(); if that was never called, the field is null
        // here.
        notificationsCenterFragment.sendRating(ratingBar.getRating(),loadId,reviews);

        message = "";
        hide();
        // The callback is optional and runs only after the rating has been sent and the dialogue
        // hidden.
        if (dismiss != null) {
            dismiss.run();
        }
    }




    public void setMessage(String message) {

    }

    /**
     * Lets callers check whether onCreate() has already run on this instance.
     */
    public Boolean getCreated() {
        return created;
    }
}
