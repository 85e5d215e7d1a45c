/*
 * Shows the reset password form: two password fields, a progress view and a reset button. onCreate
 * injects the presenter through the component before super.onCreate, then inflates the layout and
 * binds the views. The reset button sends both trimmed inputs to the presenter. The presenter
 * answers through the view contract methods: field errors, progress, snackbars or navigation.
 * Navigating finishes this activity and starts the target as the only activity in a new task, with
 * a slide animation. Several callbacks post to the UI thread, so they may be called from any
 * thread.
 */
package com.fenlero.lms.mvp.vp.resetPassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * <p>
 * Activity. In charge of showing the reset password screen and all the interaction related to
 * this screen
 */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter>
        implements ResetPasswordContract.ResetView {

    @BindView(R.id.ed_new_password)
    protected AutoCompleteTextView edNewPassword;

    @BindView(R.id.ed_new_password_confirm)
    protected EditText edNewPasswordConfirm;

    @BindView(R.id.reset_progress)
    protected View progressView;

    @BindView(R.id.llForm)
    protected View resetFormView;

    @Override
    protected void onCreate(Bundle instanceState) {
        // Runs before super.onCreate, so the presenter field is already set when the base class's
        // onCreate runs.
        configureScope();
        super.onCreate(instanceState);
        setContentView(R.layout.activity_reset_password);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        populateAutoComplete();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity attaches to it, so resources are read
        // through the wrapper.
        super.attachBaseContext(ContextWrapper.wrap(newBase));
    }

    public void navigateToLogin() {
        navigateToActivity(LoginActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        // The snackbar is anchored on the form view and posted to the UI thread, so a background
        // caller can trigger it.
        runOnUiThread(() -> Snackbar.make(resetFormView, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void errorInitializationFailure(String error) {
        // Shows a fixed initialization message. The error argument is not displayed.
        runOnUiThread(() -> {
            hideProgress();
            Snackbar.make(resetFormView, R.string.initialization_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void errorAuthenticationUnknownFailure() {
        runOnUiThread(() ->
                Snackbar.make(resetFormView, R.string.unauthorized_unknown_error, Snackbar.LENGTH_SHORT).show()
        );
    }

    @Override
    public void errorAuthenticationFailure(String error) {
        runOnUiThread(() -> {
            hideProgress();
            // The server's text is appended right after the localized prefix with no separator, so
            // a prefix "Error: " and error "expired" shows "Error: expired".
            Snackbar.make(resetFormView, getResources().getString(R.string.unauthorized_error)+error, Snackbar.LENGTH_LONG).show();
        });
    }

    // ===========================================================
    // Methods
    // ===========================================================
    protected void configureScope() {
        // Builds a new component on each call. The module receives this activity, from which the
        // component's context provider is built.
        DaggerResetPasswordComponent.builder()
                .resetPasswordModule(new ResetPasswordModule(this))
                .build()
                .inject(this);
    }

    /**
     * hide soft keyboard
     */
    @SuppressWarnings("deprecation")
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // With nothing focused, a new View is used so there is still a view to take a window token
        // from.
        if (v == null) {
            v = new View(this);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        // API 13 and up gets the fade animation. Older versions only switch visibility.
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // The fade lasts the platform's short animation time. Visibility is set at once and again
        // when the animation ends.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reapplies the final visibility once the fade completes.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void populateAutoComplete() {
    }

    private void navigateToForgetPassword() {

    }

    @Override
    public void navigateToHome(User user) {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToActivity(Class<? extends Activity> navigationClass) {
        // NEW_TASK with CLEAR_TASK clears the back stack, so the target becomes the only activity
        // and Back cannot return here.
        Intent intentSubscribe = new Intent(this, navigationClass);
        intentSubscribe.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentSubscribe.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentSubscribe.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish is called before startActivity, so this screen is already closing when the target
        // starts.
        this.finish();
        // From API 16 the slide animation is passed in the start options. Older versions set it
        // afterwards with overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intentSubscribe,
                    ActivityOptions.makeCustomAnimation(ResetPasswordActivity.this,
                            android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle());
        } else {
            startActivity(intentSubscribe);
            this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void errorNewPasswordPatternNotValid() {
        errorETFieldPatternNotValid(edNewPassword);
    }

    @Override
    public void errorNewPasswordRequired() {
        errorETFieldRequired(edNewPassword);
    }

    @Override
    public void errorNewPasswordConfirmPatternNotValid() {
        errorETFieldPatternNotValid(edNewPasswordConfirm);
    }

    @Override
    public void errorNewPasswordConfirmRequired() {
        errorETFieldRequired(edNewPasswordConfirm);
    }

    private void errorETFieldRequired(EditText et) {
        // Shows the same pattern message as errorETFieldPatternNotValid.
        et.setError(getString(R.string.error_invalid_password_pattern));
    }

    private void errorETFieldPatternNotValid(EditText et) {
        et.setError(getString(R.string.error_invalid_password_pattern));
    }

    @OnClick(R.id.bt_reset_password)
    public void resetPassword() {
        // Both values are trimmed before the presenter checks them.
        presenter.attemptReset(edNewPassword.getText().toString().trim(),
                edNewPasswordConfirm.getText().toString().trim());
    }

    private boolean doValidation() {
        // Checks run in order and stop at the first failure, so only one field gets an error. For
        // example, "abc" has length 3, which is below the 8-character minimum, so only the
        // new-password field is marked.
        if (edNewPassword.getText().toString().trim().length() < 8) {
            errorETFieldRequired(edNewPassword);
            return false;
        }

        if (edNewPasswordConfirm.getText().toString().trim().length() < 8) {
            errorETFieldRequired(edNewPasswordConfirm);
            return false;
        }

        // Pattern checks run only after both fields reach 8 characters.
        if (!presenter.meetPasswordPattern(edNewPassword.getText().toString().trim())) {
            errorNewPasswordPatternNotValid();
            return false;
        }

        if (!presenter.meetPasswordPattern(edNewPasswordConfirm.getText().toString().trim())) {
            errorNewPasswordConfirmPatternNotValid();
            return false;
        }
        return true;
    }
}
