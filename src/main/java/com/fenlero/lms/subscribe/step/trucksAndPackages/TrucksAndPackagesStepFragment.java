/*
 * Runs the truck-count and plan step of sign-up: the user picks how many trucks and a monthly or
 * annual plan, and the screen shows the matching package and price. onCreateView binds the views,
 * then onViewCreated calls initialize. initialize reads the activity intent's "type" extra to pick
 * the carrier or shipper layout, asks the presenter for lookups and preselects the monthly plan.
 * Arrow and plan clicks change counter or the plan, then call the presenter. updatePackage redraws
 * the package name, color and amount. goToNextPage copies the presenter's subscription onto the
 * activity's account before moving on.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import javax.inject.Inject;

import timber.log.Timber;

public class TrucksAndPackagesStepFragment extends BaseFragment<TrucksAndPackagesStepPresenter> implements TrucksAndPackagesStepContract.TrucksAndPackagesStepView, Step {

    @Inject
    public TrucksAndPackagesStepFragment() {
    }

    /**
     * Replaces the presenter field held by BaseFragment. initialize and every click handler call
     * through it, so it must be non-null before the view is created.
     */
    public void setPresenter(TrucksAndPackagesStepPresenter presenter) {
        this.presenter = presenter;
    }

    @BindView(R.id.tv_counter)
    TextView tvCounter;
    @BindView(R.id.rl_left_arrow)
    RelativeLayout rlLeftArrow;
    @BindView(R.id.rl_right_arrow)
    RelativeLayout rlRightArrow;
    @BindView(R.id.bt_monthly)
    Button btMonthly;
    /**
     * Holds "monthly" or "annually" once one of the plan handlers has run.
     */
    String type;
    @BindView(R.id.bt_annually)
    Button btAnnually;
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @BindView(R.id.tv_package_mount)
    TextView tvPackage_mount;
    @BindView(R.id.tv_truck_count)
    TextView tvTruckCount;
    @BindView(R.id.ll_counter)
    LinearLayout ll_counter;
    @BindView(R.id.iv_iam_carrier)
    ImageView iv_iam_carrier;
    @BindView(R.id.tv_hint_iam_carrier)
    TextView tv_hint_iam_carrier;
    @BindView(R.id.tv_truck)
    TextView tv_truck;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_form)
    LinearLayout llForm;
    /**
     * Number of trucks chosen. initialize sets it to 1 for carriers and 0 for shippers, and the
     * arrows keep it between 1 and 100. updatePackage multiplies the price per truck by it.
     */
    int counter = 0;
    boolean TRUCKS_SELECTED = false;
    /**
     * Gate checked by goToNextPage. Either plan handler sets it, and initialize calls
     * selectMonthlyPlan, so it is true once setup has run.
     */
    boolean PLAN_SELECTED = false;
    @Inject
    DialogueError dialogueError;
    @Inject
    DialogueSuccess dialogueSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup_trucks_number, container, false);
        // Assigns the @BindView fields and wires the @OnClick handlers to views in this layout.
        // Every bound field is null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize touches bound views and the activity's intent, so it runs here, once the view
        // tree exists, rather than in onCreate.
        initialize();
    }

    /**
     * Sets the toolbar for step 0, then configures the screen by the "type" extra. "carrier"
     * starts at one truck with the counter and truck label shown. "shipper" starts at zero with
     * them hidden and a silver package label. A value matching neither branch leaves the inflated
     * layout and counter 0 as they are.
     */
    public void initialize() {
        ((SubscribeActivity) getActivity()).setSignUpToolBarByStepId(0);

        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getStringExtra("type").equals("carrier")) {
                counter = 1;
                iv_iam_carrier.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.carrier));
                ll_counter.setVisibility(View.VISIBLE);
                tvCounter.setText(String.valueOf(1));
                tv_hint_iam_carrier.setText(getResources().getString(R.string.hint_iam_carrier));
                tv_truck.setVisibility(View.VISIBLE);
                presenter.updatePackage(counter);
            } else if (getActivity().getIntent().getStringExtra("type").equals("shipper")) {
                counter = 0;
                iv_iam_carrier.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.shipper));
                ll_counter.setVisibility(View.GONE);
                tvCounter.setText(String.valueOf(0));
                tv_hint_iam_carrier.setText(getResources().getString(R.string.hint_iam_shipper));
                tv_truck.setVisibility(View.GONE);
                tvPackageType.setText(getResources().getString(R.string.silver));
                tvPackageType.setTextColor(getResources().getColor(R.color.lms_silver));
                presenter.updatePackage(counter);
            }
        }
        // Lookups are requested and the monthly plan is preselected before the closing
        // updatePackage call, so the first price shown uses the monthly setting.
        presenter.fetchLookups();
        selectMonthlyPlan();
        presenter.updatePackage(counter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.bt_next)
    public void goToNextPage() {
        ((SubscribeActivity) getActivity()).getAccount().setSubscription(presenter.getSubscription());
        if (PLAN_SELECTED) {
            ((SubscribeActivity) getActivity()).goToStepUserCompany();
        } else {
            // Without a plan the user stays here and a long snackbar appears over the form.
            Snackbar.make(llForm, "PLEASE SELECT PLAN", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Lowers counter by one but not below 1: 3 becomes 2, while 1 or 0 becomes 1. It then asks the
     * presenter for the matching package and repaints the counter, the truck count and both
     * arrows. The left arrow is pink only while counter is 2 or more, which is when another
     * decrement would change it.
     */
    @OnClick(R.id.rl_left_arrow)
    public void decrementCounter() {
        int tmp = counter;
        tmp = tmp <= 1 ? 1 : counter - 1;
        counter = tmp;

        if (counter > 0) {
            TRUCKS_SELECTED = true;
        } else {
            TRUCKS_SELECTED = false;
        }
        presenter.updatePackage(counter);

        tvCounter.setText(String.valueOf(counter));
        tvTruckCount.setText(String.valueOf(counter) + " " + getActivity().getResources().getString(R.string.truck));
        rlLeftArrow.setBackground(getActivity().getResources().getDrawable(counter >= 2 ? R.drawable.left_arrow_pink : R.drawable.left_arrow_truck));
        rlRightArrow.setBackground(getActivity().getResources().getDrawable(counter >= 150 ? R.drawable.right_arrow_grey : R.drawable.right_arrow_pink));
    }


    /**
     * Raises counter by one up to 100: 99 becomes 100, and 100 stays 100. The right arrow turns
     * grey at 100 to mark the cap, and the left arrow turns pink once counter reaches 2.
     */
    @OnClick(R.id.rl_right_arrow)
    public void incrementCounter() {
        int tmp = counter;
        tmp = tmp < 100 ? counter + 1 : 100;
        counter = tmp;
        if (counter > 0) {
            TRUCKS_SELECTED = true;
        } else {
            TRUCKS_SELECTED = false;
        }
        tvCounter.setText(String.valueOf(tmp));
        presenter.updatePackage(counter);
        tvTruckCount.setText(String.valueOf(counter) + " " + getActivity().getResources().getString(R.string.truck));
        rlLeftArrow.setBackground(getActivity().getResources().getDrawable(counter >= 2 ? R.drawable.left_arrow_pink : R.drawable.left_arrow_truck));
        rlRightArrow.setBackground(getActivity().getResources().getDrawable(counter >= 100 ? R.drawable.right_arrow_grey : R.drawable.right_arrow_pink));
    }

    /**
     * Records the monthly plan. type becomes "monthly", the monthly button turns pink with white
     * text and the annual button grey with black text. The presenter is switched to monthly and
     * PLAN_SELECTED is set. initialize also calls this to set the default.
     */
    @OnClick(R.id.bt_monthly)
    public void selectMonthlyPlan() {
        type = "monthly";
        tvCounter.setText(String.valueOf(counter));

        btMonthly.setBackground(getActivity().getResources().getDrawable(R.drawable.rectangle_monthly_pink));
        btMonthly.setTextColor(getActivity().getResources().getColor(R.color.lms_white));

        btAnnually.setBackground(getActivity().getResources().getDrawable(R.drawable.rectangle_annually_grey));
        btAnnually.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
        presenter.setMonthly();
        PLAN_SELECTED = true;
    }

    /**
     * Counterpart of selectMonthlyPlan for the annual plan. Both handlers repaint both buttons, so
     * the pink button shows the last plan chosen.
     */
    @OnClick(R.id.bt_annually)
    public void selectAnnuallyPlan() {
        type = "annually";
        tvCounter.setText(String.valueOf(counter));

        btMonthly.setBackground(getActivity().getResources().getDrawable(R.drawable.rectangle_monthly_grey));
        btMonthly.setTextColor(getActivity().getResources().getColor(R.color.lms_black));

        btAnnually.setBackground(getActivity().getResources().getDrawable(R.drawable.rectangle_annually_pink));
        btAnnually.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        presenter.setAnnually();
        PLAN_SELECTED = true;
    }

    /**
     * Receives the package name, a color resource id and the package from the presenter.
     * selectedPackage must be non-null and carry a price. The amount is pricePerTruck times
     * counter: 12.5 × 4 prints as 50.0 after the currency_euro string.
     */
    public void updatePackage(String packageName, int color, Package selectedPackage) {

        Timber.d("ret package : "+packageName+" resId "+getActivity().getResources().getColor(color));
        tvPackageType.setText(packageName);
        tvPackageType.setTextColor(getActivity().getResources().getColor(color));
        // The truck count line is redrawn on every update, so it matches the counter used for the
        // amount below.
        tvTruckCount.setText(String.valueOf(counter) + " " + getActivity().getResources().getString(R.string.truck));
        tvPackage_mount.setText(getActivity().getResources().getString(R.string.currency_euro)+String.valueOf(selectedPackage.getPricePerTruck().doubleValue() * counter));

        // Shippers have no trucks: restore the shipper layout and the silver package
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getStringExtra("type").equals("shipper")) {
                // The reset comes after the amount was printed, so for a shipper later updates
                // price zero trucks: 12.5 × 0 prints 0.0.
                counter = 0;
                iv_iam_carrier.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.shipper));
                ll_counter.setVisibility(View.GONE);
                tvCounter.setText(String.valueOf(0));
                tv_hint_iam_carrier.setText(getResources().getString(R.string.hint_iam_shipper));
                tv_truck.setVisibility(View.GONE);
                tvPackageType.setText(getResources().getString(R.string.silver));
                tvPackageType.setTextColor(getResources().getColor(R.color.lms_silver));
            }
        }
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null reports the step as valid to the stepper library. Moving on is gated
        // instead by PLAN_SELECTED in goToNextPage.
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {

    }

    /**
     * Initialization errors and progress requests from the presenter are accepted but change
     * nothing on screen.
     */
    @Override
    public void errorInitializationFailure(String errorMessage) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


}
