/*
 * Shows the subscriber step of a stepper form: four spinners for account type, package, plan and
 * language, plus a progress view that swaps places with the form. Once the view is inflated and
 * bound, initialize asks the presenter to fetch lookups and fills the type spinner from a string
 * array. The presenter later calls back showProgress, hideProgress, setPackages, setPlans or
 * errorInitializationFailure, and each of these moves its work onto the UI thread. When the
 * stepper asks to leave the step, verifyStep reads the current selections and hands them to
 * presenter.setupAccount, turning any thrown exception into a VerificationError.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.common.adapter.PackageAdapter;
import com.fenlero.lms.common.adapter.PlanAdapter;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.lookup.Package;
import com.fenlero.lms.domain.model.lookup.Plan;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import javax.inject.Inject;

/**
 * The presenter field is inherited from BaseFragment and is set either through setPresenter or by
 * the injector; it must be set before onViewCreated, because initialize calls it at once.
 */
public class SubscriberStepFragment extends BaseFragment<SubscriberStepPresenter> implements Step, SubscriberStepContract.SubscriberStepView {

    // UI references.
    @BindView(R.id.progress)
    protected View progressView;

    @BindView(R.id.subscriber_form)
    protected ViewGroup subscriberFormView;

    /**
     * A position in this spinner maps straight to an Account.Type ordinal, so the account_type
     * string array must list types in the enum's declaration order.
     */
    @BindView(R.id.account_type)
    protected AppCompatSpinner typeSpinner;

    @BindView(R.id.account_package)
    protected AppCompatSpinner packageSpinner;

    @BindView(R.id.account_plan)
    protected AppCompatSpinner planSpinner;

    @BindView(R.id.account_language)
    protected AppCompatSpinner languageSpinner;

    /**
     * Annotated for injection so Dagger can construct the fragment; the presenter is filled in
     * after construction.
     */
    @Inject
    public SubscriberStepFragment() {

    }

    public void setPresenter(SubscriberStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_step_subscriber, container, false);
        // Binding must happen here, before onViewCreated runs initialize, because initializeTypes
        // and the progress helpers use the bound spinners and views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the super call so the view hierarchy is in place before the spinners are
        // filled and the lookup fetch starts.
        initialize();
    }

    @Override
    public VerificationError verifyStep() {
        // The stepper library treats a null return as a passed check, so the step is valid unless
        // one of the reads or setupAccount throws.
        VerificationError error = null;
        try {
            Account.Type type = getType();
            Package pack = getPackage();
            Plan plan = getPlan();
            Language lang = getLanguage();

            // Any exception from the reads above or from setupAccount, such as a
            // ClassCastException from a spinner holding another item type, becomes a
            // VerificationError carrying that exception's message.
            presenter.setupAccount(type, pack, plan, lang);
        } catch (Exception e) {
            error = new VerificationError(e.getMessage());
        }

        return error;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public void showProgress() {
        // Posts to the UI thread because the presenter may call this from whatever thread its
        // lookup stream emits on.
        getActivity().runOnUiThread(() -> showProgress(true));
    }

    @Override
    public void hideProgress() {
        getActivity().runOnUiThread(() -> showProgress(false));
    }

    @Override
    public void setPackages(List<Package> packages) {
        // A null list leaves the spinner's current adapter untouched.
        if (packages == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            // Each call replaces the spinner's adapter wholesale with one built over the given
            // list.
            PackageAdapter dataAdapter = new PackageAdapter(getContext(),
                    R.layout.simple_spinner_item,
                    packages);

            // Open drop-down rows use the platform layout, while the closed spinner uses the app's
            // simple_spinner_item layout.
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            packageSpinner.setAdapter(dataAdapter);
        });
    }

    @Override
    public void setPlans(List<Plan> plans) {
        if (plans == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            PlanAdapter dataAdapter = new PlanAdapter(getContext(),
                    R.layout.simple_spinner_item,
                    plans);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            planSpinner.setAdapter(dataAdapter);
        });
    }

    @Override
    public void setLanguages(List<Language> languages) {

    }

    @Override
    public void errorInitializationFailure(String message) {
        // The message argument is not displayed; the snackbar always shows the
        // initialization_error string, and hideProgress brings the form back behind it.
        getActivity().runOnUiThread(() -> {
                hideProgress();
                // The snackbar is anchored to the form view, looked up from the fragment's root
                // view.
                Snackbar.make(getView().findViewById(R.id.subscriber_form),
                        R.string.initialization_error,
                        Snackbar.LENGTH_SHORT).show();
        });
    }

    // region private methods

    private void initialize() {
        // The fetch starts before the type spinner is configured; its results arrive later through
        // the view contract callbacks.
        presenter.fetchLookups();
        initializeTypes();
    }

    private void initializeTypes(){
        String[] types = getResources().getStringArray(R.array.account_type);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(),
                R.layout.simple_spinner_item,
                types);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(dataAdapter);

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Account.Type type;
                // Example: choosing the second entry gives position 1 and so the second declared
                // Account.Type constant; the string array must not hold more entries than the enum
                // has constants, or this indexing throws.
                type = Account.Type.values()[position];

                presenter.configureAccountSubscription(type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * Chooses between a fade and an instant swap by SDK level; either way, once it settles, one of
     * progressView and the form is visible and the other is gone.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                // HONEYCOMB_MR2 is API level 13, which the helper's name refers to.
                showProgressApi13(show);
            } else {
                // The ViewPropertyAnimator APIs are not available, so simply show
                // and hide the relevant UI components.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                subscriberFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Example with show true: the form goes GONE and fades to alpha 0, and the progress view
     * becomes VISIBLE and fades to alpha 1; with false the roles swap. The end listeners reapply
     * the same visibility once each fade completes.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        subscriberFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        subscriberFormView.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                subscriberFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private Account.Type getType() {
        // Relies on the same position-to-ordinal match as the selection listener. With no
        // selection the position is AdapterView.INVALID_POSITION (-1), so indexing throws, and
        // verifyStep reports that as an error.
        int position =  typeSpinner.getSelectedItemPosition();

        return Account.Type.values()[position];
    }

    private Package getPackage() {
        // Null when the spinner has no adapter or no selection; the cast fails if the adapter
        // holds anything other than Package items.
        return (Package) packageSpinner.getSelectedItem();
    }

    private Plan getPlan() {
        return (Plan) planSpinner.getSelectedItem();
    }

    private Language getLanguage() {
        // Null while the spinner has no adapter or no selected item.
        return (Language) languageSpinner.getSelectedItem();
    }

    // endregion
}
