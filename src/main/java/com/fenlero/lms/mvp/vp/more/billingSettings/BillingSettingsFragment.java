/*
 * Shows a billing settings screen with two period fields and an email checkbox, filled from the
 * login model that the presenter's preferences store as JSON and that Gson parses. onCreate builds
 * the Dagger component and injects the presenter before any view exists. onCreateView inflates the
 * layout and binds views with ButterKnife, and onViewCreated loads the settings only on a fresh
 * start. onResume hides the host's side controls and installs an action bar title with a clickable
 * text view, while the update and cancel buttons both return to the more screen. Many methods cast
 * getActivity() to HomeActivity, so the fragment must be hosted by HomeActivity.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentBillingSettings;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import javax.inject.Inject;

public class BillingSettingsFragment extends BaseFragment<BillingSettingsPresenter> implements BillingSettingsContract.BillingSettingsView {


    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so it
     * is only usable between those two calls.
     */
    @BindView(R.id.my_freights_progress)
    protected View   progressView;

    @BindView(R.id.ed_from_period)
    EditText edFromPeriod;
    @BindView(R.id.ed_to_preiod)
    EditText edToPreiod;
    @BindView(R.id.ch_email)
    CheckBox chEmail;

    @Inject
    MyPostedLoadsAdapter   myPostedLoadsAdapter;

    /**
     * Kept after inflation so the Snackbar callbacks can find their anchor view later.
     */
    View fragmentView;
    /**
     * Held until onDestroyView, where unbinding clears the bound fields and the click listeners.
     */
    Unbinder unbinder;
    /**
     * Replaced on every loadBillingSettings call with a fresh parse of the stored login JSON.
     */
    UserLogin userLogin;


    public BillingSettingsFragment() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void warnInternetConnection() {
    }

    @Override
    public void renderBillingSettings(SentBillingSettings sentBillingSettings) {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void setUpRecycler() {

    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, because loadBillingSettings reads
        // presenter.getPreference() and would hit a null presenter if the scope were configured
        // later.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already shows before this layout is inflated into it.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_profile_billing_settings, container, false);
        // Must follow inflation, since every bound view is looked up inside fragmentView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading is skipped when state is being restored, so values restored with the saved
        // instance state are not overwritten by the stored ones.
        if (savedInstanceState == null){

            setUpRecycler();
            loadBillingSettings();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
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
        // The bindings can be cleared only once, so a second unbind on the same binding throws
        // IllegalStateException.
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
     * Shows or hides the progress view on the UI thread.
     */
    private void showProgress(final boolean show) {

        // Posted to the UI thread so background callers can toggle the view; the fragment must
        // still be attached, because getActivity() is dereferenced directly.
        getActivity().runOnUiThread(() -> {
            // From API 13 onward the view fades in or out, and older versions only switch its
            // visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Change the visibility of progress bar
     *
     * @param show whether the progress bar is shown
     */
    private void showProgressApi13(final boolean show) {

        // Uses the platform's short animation time so the fade matches system animations.
        int shortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade so that a fade-in is actually visible, and the end
        // listener applies the final visibility again once the alpha animation finishes.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimationDuration).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }


    @Override
    public void errorSearchFailure() {
        // The Snackbar is anchored on the rv_freights view, which is found inside fragmentView.
        getActivity().runOnUiThread(() -> {Snackbar.make(fragmentView.findViewById(R.id.rv_freights),
                R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() -> {Snackbar.make(fragmentView.findViewById(R.id.rv_freights),
                R.string.my_freight_success, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void loadBillingSettings() {
        // Requires a stored login model that has a subscription, because the chained getters below
        // are dereferenced without null checks.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        // When there are no billing settings, both fields become empty and the checkbox is
        // unchecked. Otherwise the day numbers are shown as text, so a fromDay of 5 appears as
        // "5".
        edFromPeriod.setText(userLogin.getSubscription().getBillingSettings() == null ?
                "" : String.valueOf(userLogin.getSubscription().getBillingSettings().getFromDay()));
        edToPreiod.setText(userLogin.getSubscription().getBillingSettings() == null ?
                "" : String.valueOf(userLogin.getSubscription().getBillingSettings().getToDay()));
        chEmail.setChecked(userLogin.getSubscription().getBillingSettings() == null ?
                false : userLogin.getSubscription().getBillingSettings().getBillingByEmail());
    }

    @Override
    public void implementActionBarComponent() {

        // A new text view is built on each call, and clicking it hides the right control and then
        // navigates to the add-freight screen.
        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView, false, true);
    }

    /**
     * Configures the scope for dependency injection
     */
    protected void configureScope() {
        // The component combines an LmsComponent, which DaggerService creates from the application
        // module, with a BillingSettingsModule that holds this fragment. inject fills presenter
        // and myPostedLoadsAdapter.
        DaggerBillingSettingsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .billingSettingsModule(new BillingSettingsModule(this))
                .build()
                .inject(this);
        // Must come after inject, because presenter is null until injection has run.
        presenter.setView(this);
    }


    /**
     * Wired by the view binding to the tv_update view; it leads to the same more screen as cancel.
     */
    @OnClick(R.id.tv_update)
    void NavigateToProfileEdit() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }

    @OnClick(R.id.tv_cancel)
    protected void goBack() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }


}
