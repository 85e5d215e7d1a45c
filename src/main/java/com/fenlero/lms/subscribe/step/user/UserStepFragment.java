/*
 * Shows the user-details form of a stepper step and reports whether it is valid. After the view is
 * inflated and bound, it asks the presenter to fetch lookups, and a progress view replaces the
 * form until the presenter hides it. When the stepper calls verifyStep, field errors are cleared
 * first. The presenter then fills a new User and calls the error methods here for each bad field,
 * and its boolean answer becomes null or a VerificationError. Progress changes are posted to the
 * UI thread, so the presenter may call them from any thread.
 */
package com.fenlero.lms.subscribe.step.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.lookup.Language;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import javax.inject.Inject;

public class UserStepFragment extends BaseFragment<UserStepPresenter> implements UserStepContract.UserStepView, Step {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView from fragment_step_user, and
     * they are null before that and after the binding is unbound.
     */
    @BindView(R.id.progress)
    protected View progressView;
    @BindView(R.id.user_form)
    protected ViewGroup userFormView;
    @BindView(R.id.name)
    protected TextInputEditText nameView;
    @BindView(R.id.surname)
    protected TextInputEditText surnameView;
    @BindView(R.id.email)
    protected TextInputEditText emailView;
    @BindView(R.id.label_language)
    protected TextView languageView;
    @BindView(R.id.user_language)
    protected AppCompatSpinner languageSpinner;
    @BindView(R.id.mobile)
    protected TextInputEditText mobileView;
    @BindView(R.id.phone)
    protected TextInputEditText phoneView;
    @BindView(R.id.fax)
    protected TextInputEditText faxView;
    @BindView(R.id.password)
    protected TextInputEditText passwordView;
    @BindView(R.id.confirm_password)
    protected TextInputEditText confirmPasswordView;

    /**
     * The empty constructor lets Dagger create the fragment; the presenter is set afterwards by
     * field injection or by setPresenter.
     */
    @Inject
    public UserStepFragment() {
    }

    /**
     * Lets callers assign the presenter directly, replacing any injected one.
     */
    public void setPresenter(UserStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_user, container, false);
        // Binding has to happen before onViewCreated, because the progress and error methods
        // called from there on use the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Start initialize view
     *
     * @param view    the view
     * @param bundle the bundle
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initialize view
        initialize();
    }

    @Override
    public VerificationError verifyStep() {
        try {
            resetFieldsErrors();
            User user = new User();
            if (presenter.setupUser(user)) {
                return null;
            } else {
                return new VerificationError("User data verification error");
            }
        } catch (Exception e) {
            return new VerificationError(e.getMessage());
        }
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }

    @Override
    public void showProgress() {
        // Posted through the activity, so getActivity must not be null when the presenter calls
        // this.
        getActivity().runOnUiThread(() -> showProgress(true));
    }

    @Override
    public void hideProgress() {
        getActivity().runOnUiThread(() -> showProgress(false));
    }

    @Override
    public void setLanguages(List<Language> languages) {
    }


    @Override
    public void errorNameRequired() {
        errorFieldRequired(nameView);
    }

    @Override
    public void errorSurnameRequired() {
        errorFieldRequired(surnameView);
    }

    @Override
    public void errorLanguageRequired() {
        // The language error is shown on the label TextView, not on the spinner.
        errorFieldRequired(languageView);
    }

    @Override
    public void errorEmailRequired() {
        errorFieldRequired(emailView);
    }

    @Override
    public void errorEmailPatternNotValid() {
        errorFieldPatternNotValid(emailView);
    }

    @Override
    public void errorMobileRequired() {
        errorFieldRequired(mobileView);
    }

    @Override
    public void errorMobilePatternNotValid() {
        errorFieldPatternNotValid(mobileView);
    }

    @Override
    public void errorPhonePatternNotValid() {
        errorFieldPatternNotValid(phoneView);
    }

    @Override
    public void errorFaxPatternNotValid() {
        errorFieldPatternNotValid(faxView);
    }

    /**
     * Called on error in initialization
     *
     * @param message the message error
     */
    @Override
    public void errorInitializationFailure(String message) {
        // Hides progress and shows a short snackbar with a fixed error string on the form view;
        // the fragment's view must still exist, because the form is looked up through getView.
        getActivity().runOnUiThread(() -> {
            hideProgress();
            Snackbar.make(getView().findViewById(R.id.user_form), R.string.initialization_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    /**
     * Fetches the data the view needs.
     */
    private void initialize() {
        // Fetch data of view.
        presenter.fetchLookups();
    }


    /**
     * Reset field error.
     */
    private void resetFieldsErrors() {
        nameView.setError(null);
        surnameView.setError(null);
        emailView.setError(null);
        languageView.setError(null);
        mobileView.setError(null);
        phoneView.setError(null);
        faxView.setError(null);
    }

    private String getPassword() {
        // Both inputs are trimmed before comparing, so "abc " and "abc" match and "abc" is
        // returned; two empty fields return an empty string, and any mismatch gives null.
        String password = passwordView.getText().toString().trim();
        String confirmPassword = confirmPasswordView.getText().toString().trim();
        if (password != null && confirmPassword != null &&
                password.equals(confirmPassword)) {
            return password;
        } else {
            return null;
        }
    }

    /**
     * Shows the progress UI and hides the user form.
     */
    private void showProgress(final boolean show) {

        // The change is posted to the UI thread again. From API 13 on it is animated; below that
        // the two views just swap visibility.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                userFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });


    }

    /**
     * Shows the progress UI and hides the user form, animated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once so the swap is immediate, and it is set again in
        // onAnimationEnd so the end state matches show once the fade finishes; both fades use the
        // platform's short animation time.
        userFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        userFormView.animate().setDuration(shortAnimTime).alpha(show ? 0f : 1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                userFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1f : 0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void errorFieldRequired(TextView view) {
        view.setError(getString(R.string.error_field_required));
    }

    private void errorFieldPatternNotValid(TextView view) {
        view.setError(getString(R.string.error_invalid_pattern));
    }

    private void errorFieldNotValid(TextView view, String message) {
        view.setError(message);
    }
}
