/*
 * Runs the login screen. It trims the email and reads the password, saves both to the presenter's
 * preferences, swaps the form for a progress fade and passes the credentials to the presenter; the
 * loginInProgress flag allows only one attempt at a time. The error and navigation callbacks of
 * the view contract clear that flag. They then show a field error, a snackbar or the server's
 * message, or send the user on: a role named GUEST goes to the external sign-up documents, any
 * other role to HomeActivity. UI work is wrapped in runOnUiThread so these callbacks can arrive on
 * any thread. Other helpers request coarse and then background location permission in a chain,
 * write a truck id into the saved login JSON and check Google Play services.
 */
package com.fenlero.lms.login;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.Truck;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.forgotPassword.ForgotPasswordActivity;
import com.fenlero.lms.signupexternal.SignUpExternalActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;

import java.util.List;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    /**
     * Set when a login request is sent and cleared by every error and navigation callback. While
     * it is true, more taps or Done presses still save the credentials but send no request.
     */
    boolean loginInProgress = false;

    /**
     * Request code for the background-location request; onRequestPermissionsResult has no case for
     * it, so its result is not acted on here.
     */
    private static final int MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 100;
    /**
     * Request code for the coarse-location request. onRequestPermissionsResult matches the literal
     * 10, so this value and that case must change together.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    @BindView(R.id.email)
    protected EditText emailView;
    @BindView(R.id.password)
    protected EditText passwordView;
    @BindView(R.id.tv_email_label)
    protected TextView tvEmailLabel;
    @BindView(R.id.tv_password_label)
    protected TextView tvPasswordLabel;
    @BindView(R.id.tv_error)
    protected TextView tvError;
    @BindView(R.id.iv_eye)
    protected ImageView ivEye;
    @BindView(R.id.login_progress)
    protected View progressView;
    @BindView(R.id.login_form)
    protected View loginFormView;

    /**
     * False at start, so the first tap on the eye icon reveals the password.
     */
    private boolean isPasswordVisible;
    double lat = 0.0;
    double lng = 0.0;
    GetSearchTruck getSearchTruck;
    /**
     * Working copies that setTruckId uses when it rewrites the saved login model.
     */
    Truck truck;
    UserLogin userLogin;

    FusedLocationProvider locationProvider;
    ApplicationContext applicationContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate so the presenter and the other injected fields
        // exist by the time the base class's onCreate runs.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the bound ids live in activity_login; before
        // it, every lookup would fail.
        ButterKnife.bind(this);

        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        // Done on the soft keyboard, or IME_NULL (Enter from a hardware keyboard), submits the
        // form; returning true consumes the key so the field does not handle it further.
        passwordView.setOnEditorActionListener((textView, id, keyEvent) -> {

            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.wrap(newBase));
    }

    public void onClickLogin(View view) {
        attemptLogin();
    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view) {

        navigateToSubscribe();

    }

    @Override
    public void navigateToHome(UserLogin user) {
        loginInProgress = false;
        // A role named exactly GUEST goes to the external sign-up documents screen, and every
        // other role goes to HomeActivity. The role and its name must be non-null or this
        // comparison throws.
        if (user.getRole().getName().equals("GUEST")) {
            // Running on the UI thread makes the new Handler bind to the main looper, and
            // navigation then starts 100 ms later.
            runOnUiThread( new Runnable(){
                public void run() {
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    SignUpExternalActivity.navigateToDocuments(LoginActivity.this, user);
                                }
                            },
                            100);
                }
            });
        } else {
            runOnUiThread( new Runnable(){
                public void run() {
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    navigateToActivity(HomeActivity.class);
                                }
                            },
                            100);
                }
            });
        }
    }

    /**
     * Works like navigateToHome but without the delay; users who are not guests open HomeActivity
     * with the truckFragment extra through navigateToAddTruck.
     */
    public void navigateToHomeThenTruck(UserLogin user) {
        loginInProgress = false;
        if (user.getRole().getName().equals("GUEST")) {
            runOnUiThread( new Runnable(){
                public void run() {
                    SignUpExternalActivity.navigateToDocuments(LoginActivity.this, user);
                 }
            });
        } else {
            navigateToAddTruck();
        }
    }

    @Override
    public void warnInternetConnection() {
        // Shows a snackbar anchored on the form; it does not touch loginInProgress or the progress
        // view.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void hideProgress() {

        showProgress(false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void errorEmailRequired() {
        // Each field-error callback clears the in-progress flag, brings the form back and puts the
        // error and the focus on the field at fault so the user can retype.
        loginInProgress = false;
        runOnUiThread(() -> {
            showProgress(false);
            emailView.setError(getString(R.string.error_field_required));
            emailView.requestFocus();
        });
    }

    @Override
    public void errorEmailPatternNotValid() {
        loginInProgress = false;
        runOnUiThread(() -> {
            showProgress(false);
            emailView.setError(getString(R.string.error_invalid_email_pattern));
            emailView.requestFocus();
        });
    }

    @Override
    public void errorPasswordRequired() {
        loginInProgress = false;
        runOnUiThread(() -> {
            showProgress(false);
            passwordView.setError(getString(R.string.error_field_required));
            passwordView.requestFocus();
        });
    }

    @Override
    public void errorPasswordPatternNotValid() {
        loginInProgress = false;
        runOnUiThread(() -> {
            showProgress(false);
            passwordView.setError(getString(R.string.error_invalid_password_pattern));
            passwordView.requestFocus();
        });
    }

    @Override
    public void errorInitializationFailure(String message) {
        loginInProgress = false;
        runOnUiThread(() -> {
            hideProgress();
            // The message argument is not shown; the user sees the generic initialization_error
            // text.
            Snackbar.make(findViewById(R.id.login_form), R.string.initialization_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void errorAuthenticationUnknownFailure() {
        loginInProgress = false;
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.unauthorized_unknown_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void errorAuthenticationFailure(String message) {
        loginInProgress = false;
        runOnUiThread(() -> {
            hideProgress();
            // The server's message is shown as received; resetLoginErrors hides and empties it on
            // the next attempt.
            tvError.setText(message);
            tvError.setVisibility(View.VISIBLE);
        });
    }

    protected void configureScope() {
        // Each call builds a new component around a LoginModule that holds this activity and
        // injects this instance, so scoped objects belong to this activity instance.
        DaggerLoginComponent
                .builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    private void populateAutoComplete() {

    }

    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {

    }

    /**
     * Attempts to sign in with the account specified by the login form.
     */
    private void attemptLogin() {
        // Reset errors.
        resetLoginErrors();
        // The keyboard is hidden before the form is replaced by the progress view.
        hideSoftInput();

        // Trimming and writing the result back makes the field, the saved user name and the
        // request carry the same value; a value typed with a trailing space is sent without it.
        // The password is not trimmed.
        emailView.setText(emailView.getText().toString().trim());
        // Store values at the time of the login attempt.
        String email = emailView.getText().toString();
        char[] password = passwordView.getText().toString().toCharArray();

        // The credentials are written to preferences on every attempt, even when the guard below
        // skips sending, so they always match the latest form contents.
        presenter.getPreference().setUserName(email);

        presenter.getPreference().setPassword(String.valueOf(password));

        // The guard drops repeat submissions until a callback clears loginInProgress. No
        // validation happens here; problems such as an empty email come back through
        // errorEmailRequired and the other view callbacks.
        if (!loginInProgress) {
            // Show a progress spinner, and kick off a background task to perform the user login attempt.
            showProgress(true);
            loginInProgress = true;
            presenter.attemptLogin(email, password);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clears the previous attempt's server message and field errors so that only the new attempt's
     * outcome is shown.
     */
    private void resetLoginErrors() {
        tvError.setVisibility(View.GONE);
        tvError.setText("");
        emailView.setError(null);
        passwordView.setError(null);
    }

    private void showProgress(final boolean show) {
        // Posted to the UI thread so callbacks on any thread can toggle it; below API 13 the views
        // switch without animation.
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {

        // Both views cross-fade over the platform's short animation time. Visibility is set at
        // once and set again when each fade ends; setListener replaces any earlier listener on the
        // view's animator, so the last call decides the final state.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);

        loginFormView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                    }
                });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });

    }

    private void navigateToForgetPassword() {
        navigateToActivity(ForgotPasswordActivity.class);
    }
    private void navigateToSubscribe() {
        navigateToActivity(ShipperCarrierActivity.class);
    }
    /**
     * Opens the target with a fade-in/fade-out transition: from API 16 through ActivityOptions,
     * and on earlier versions through overridePendingTransition, which has to follow
     * startActivity.
     */
    private void navigateToActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }
    }

    @OnClick(R.id.iv_eye)
    public void toggleEdPassword() {

        // Switching the transformation and the input type can move the cursor, so the text is set
        // back and the cursor placed at its end. With the password hidden, a tap shows plain text
        // and sets isPasswordVisible to true.
        if (isPasswordVisible) {
            String text = passwordView.getText().toString();
            passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordView.setText(text);
            passwordView.setSelection(text.length());
        } else {
            String text = passwordView.getText().toString();
            passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT);
            passwordView.setText(text);
            passwordView.setSelection(text.length());
        }
        isPasswordVisible = !isPasswordVisible;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnFocusChange(R.id.email)
    void handleEmail(View view, boolean hasFocus) {
        // The floating label shows while the field has focus. After focus leaves, it stays only if
        // the field holds non-blank text.
        if (hasFocus) {
            tvEmailLabel.setVisibility(View.VISIBLE);
        } else {
            // Whitespace-only input counts as empty.
            if (!emailView.getText().toString().trim().equals("")){
                tvEmailLabel.setVisibility(View.VISIBLE);
            } else {
                tvEmailLabel.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnFocusChange(R.id.password)
    void handlePassword(View view, boolean hasFocus) {
        // Same rule as the email label: the label is visible while focused or while the password
        // is non-blank.
        if (hasFocus) {
            tvPasswordLabel.setVisibility(View.VISIBLE);

        } else {
            // Whitespace-only input counts as empty.
            if (!passwordView.getText().toString().trim().equals("")){
                tvPasswordLabel.setVisibility(View.VISIBLE);
            } else {
                tvPasswordLabel.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills both fields with fixed credentials and makes them focusable; the email ends in a
     * space, which attemptLogin trims before sending.
     */
    public void startTest() {
        emailView.setFocusable(true);
        passwordView.setFocusable(true);
        emailView.setText("tester@mail.example ");
        passwordView.setText("TEST_PASSWORD_PLACEHOLDER");
    }

    public void updatePickupComponentsFromHereMaps() {
        FireStore.getInstance().initDB();
    }

    public boolean checkPermission() {
        // Coarse location is requested whenever it is missing. If a rationale is due, it returns
        // false at once; otherwise it returns false after an activate_gps toast. The answer
        // arrives in onRequestPermissionsResult under code 10.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
                return false;
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
            }
            Toast.makeText(this, getResources().getString(R.string.activate_gps),
                    Toast.LENGTH_SHORT).show();

            return false;
        } else {
            // When coarse location is already granted, it shows the gps_active toast and moves on
            // to the background-location check, but it returns true whatever that check yields.
            Toast.makeText(this, getResources().getString(R.string.gps_active),
                    Toast.LENGTH_SHORT).show();
            checkNewPermission();
            return true;
        }
    }

    /** Asks for the background location permission. */
    protected boolean checkNewPermission() {
        Timber.d("ret checkNewPermission login : " );

            // Follows the same pattern as checkPermission, for ACCESS_BACKGROUND_LOCATION with
            // request code 100; it returns true only when the permission is already granted.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION);

                    return false;
                } else {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION);
                }
                Toast.makeText(this, getResources().getString(R.string.activate_gps),
                        Toast.LENGTH_SHORT).show();

                return false;
            } else {
                return true;
            }
        }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the coarse-location code is handled. A grant chains straight into the
        // background-location request, and a denial or a cancellation shows a toast.
        switch (requestCode) {
            case 10: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkNewPermission();
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    protected void setTruckId(Integer id) {
        // Reads the saved login JSON, which must exist; otherwise userLogin is null and the next
        // line throws. A truck is attached only when none is set, so an existing truck keeps its
        // id and the given id is dropped. The model is always saved back.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        if (userLogin.getTruck() == null) {

            truck = new Truck();
            truck.setId(id);
            userLogin.setTruck(truck);

        }
        presenter.getPreference().setLoginModel(new Gson().toJson(userLogin));
    }

    protected void loadTruckId() {
        getSearchTruck = new GetSearchTruck();
        presenter.getAvailableWrongTrucks(getSearchTruck);
    }

    protected void navigateToAddTruck() {
        Intent intent = new Intent(this, HomeActivity.class);
        // HomeActivity receives truckFragment set to "1"; unlike navigateToActivity, no fade
        // transition is used.
        intent.putExtra("truckFragment", "1");
        startActivity(intent);
    }

    /**
     * Return true if Google play services is available on the device
     *
     * @param context activity context
     */
    public boolean isGooglePlayServicesAvailable(Activity context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int googlePlayServicesCheck = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS returns false. A dialog appears only when the user can
        // resolve the problem, and 2404 is passed as its request code.
        if (googlePlayServicesCheck != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(googlePlayServicesCheck)) {
                googleApiAvailability.getErrorDialog(context, googlePlayServicesCheck, 2404).show();
            }
            return false;
        }
        return true;
    }

    @OnClick(R.id.iv_back)
    protected void goBack() {
        // The back icon behaves exactly like the system Back button.
        onBackPressed();
    }
}
