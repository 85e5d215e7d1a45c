/*
 * Shows one email field for requesting a password reset and passes the trimmed address to the
 * injected ForgotPasswordPresenter. The presenter answers through the ResetView callbacks. Field
 * errors go onto the email field, while other failures and the no-connection warning appear as
 * snackbars on the llForm view. navigateToResetPassword moves on to the reset screen. showProgress
 * swaps visibility between the progress view and the form. Navigation finishes this activity and
 * starts the target in a cleared task. The snackbar and progress callbacks post their work with
 * runOnUiThread, so they can be called off the main thread.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.resetPassword.ResetPasswordActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter>
        implements ForgotPasswordContract.ResetView {


    @BindView(R.id.ed_email)
    protected AutoCompleteTextView edEmail;
    @BindView(R.id.forget_password_progress)
    protected View progressView;
    @BindView(R.id.foreget_password_form)
    protected View forgetFormView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set when the
        // base class's onCreate executes.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView, because ButterKnife looks up the bound views in the inflated
        // layout and the fields stay null before that.
        ButterKnife.bind(this);
        populateAutoComplete();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resource lookups of this activity go through the context returned by
        // ContextWrapper.wrap.
        super.attachBaseContext(ContextWrapper.wrap(base));
    }

    @Override
    public void navigateToResetPassword() {
        navigateToActivity(ResetPasswordActivity.class);

    }


    public void navigateToLogin() {
        navigateToActivity(LoginActivity.class);
    }

    private void navigateToForgetPassword() {
    }

    @Override
    public void warnInternetConnection() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.llForm), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show();
        });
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
    public void errorInitializationFailure(String message) {
        runOnUiThread(() -> {
            hideProgress();
            Snackbar.make(findViewById(R.id.llForm), R.string.initialization_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void errorAuthenticationUnknownFailure() {
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.llForm), R.string.unauthorized_unknown_error, Snackbar.LENGTH_SHORT).show());

    }

    @Override
    public void errorAuthenticationFailure(String message) {
        runOnUiThread(() -> {
            hideProgress();
            Snackbar.make(findViewById(R.id.llForm), message, Snackbar.LENGTH_LONG).show();
        });

    }

    /**
     * Builds the dependency component and injects the presenter.
     */
    protected void configureScope() {
        // A new module and component are built on each call, so every onCreate, including after
        // recreation, gets a fresh presenter and its own per-component singletons.
        ForgotPasswordModule module = new ForgotPasswordModule(this);
        DaggerForgotPasswordComponent.builder().forgotPasswordModule(module).build().inject(this);
    }

    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // When nothing has focus, a detached View is created so getWindowToken has a receiver;
        // that view's token is null.
        if (view == null) {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the progress UI and hides the form.
     */
    private void showProgress(final boolean show) {
        // Posting to the UI thread lets presenter callbacks from background threads toggle the
        // views. On API 13 and newer the change is animated.
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2 /*API 13*/) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                forgetFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set at once and set again when each fade ends. For show=true the form goes
        // GONE and fades to alpha 0, while the progress view becomes VISIBLE and fades to 1;
        // show=false reverses both.
        forgetFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        forgetFormView.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                forgetFormView.setVisibility(show ? View.GONE : View.VISIBLE);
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

    private void populateAutoComplete() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);

    }

    private void navigateToActivity(Class nextActivity) {

        Intent intent = new Intent(ForgotPasswordActivity.this, nextActivity);
        // NEW_TASK together with CLEAR_TASK removes every activity of the existing task, so Back
        // from the target does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // This activity finishes first, and the new one is still started from its context in the
        // same call.
        finish();
        // API 16 and newer pass the slide animation in ActivityOptions. Older versions call
        // overridePendingTransition right after startActivity so the transition applies to that
        // start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityOptions options = ActivityOptions.makeCustomAnimation(ForgotPasswordActivity.this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }

    }

    /**
     * Requests a password reset for the entered email.
     */
    @OnClick(R.id.btn_forget_password_action)
    void IForgotPassword() {
        showProgress(true);
        presenter.attemptForgotPassword(edEmail.getText().toString().trim());


    }

    @Override
    public void errorEmailRequired() {
        errorETFieldEmpty(edEmail);

    }

    @Override
    public void errorEmailPatternNotValid() {
        errorETFieldPatternNotValid(edEmail);

    }

    private void errorETFieldEmpty(EditText field) {
        // Both helpers only set a message from string resources on the field, and the presenter
        // decides which one applies.
        field.setError(getString(R.string.error_field_required));
    }

    private void errorETFieldPatternNotValid(EditText field) {
        field.setError(getString(R.string.error_invalid_email_pattern));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back)
    protected void onBack() {
        // The on-screen back control behaves the same as the system Back key.
        onBackPressed();

    }
}
