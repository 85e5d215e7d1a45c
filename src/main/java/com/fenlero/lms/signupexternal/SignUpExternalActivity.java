/*
 * Runs the external sign-up screen. The user enters an email and a password twice, and when the
 * two passwords match the values go to the injected presenter. The presenter reports back through
 * the view callbacks for field errors, server errors, progress and navigation, and every callback
 * that touches views hops onto the UI thread because it may arrive from another thread.
 * showProgress swaps the form for the progress view, eye icons toggle plain-text display of each
 * password field, and floating labels follow focus and content. Separate helpers start location
 * tracking with the map engine, store a truck id into the saved login and open other screens.
 */
package com.fenlero.lms.signupexternal;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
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

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.Truck;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.locationtrack.LocationTrack;
import com.fenlero.lms.locationtrack.LocationUpdateListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.forgotPassword.ForgotPasswordActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.util.List;

/**
 * The presenter field is inherited from BaseActivity and filled by configureScope; this class
 * forwards form input to it and renders the results it reports.
 */
public class SignUpExternalActivity extends BaseActivity<SignUpExternalPresenter> implements SignUpExternalContract.LoginView {
    // UI references.
    @BindView(R.id.email)
    protected EditText emailView;
    @BindView(R.id.password)
    protected EditText passwordView;
    @BindView(R.id.password_retype)
    protected EditText passwordRetype;
    @BindView(R.id.tv_email_label)
    protected TextView tvEmailLabel;
    @BindView(R.id.tv_password_label)
    protected TextView tvPasswordLabel;
    @BindView(R.id.tv_password_retype_label)
    protected TextView tvPasswordRetypeLabel;
    @BindView(R.id.tv_error)
    protected TextView tvError;
    @BindView(R.id.iv_eye)
    protected ImageView ivEye;
    @BindView(R.id.login_progress)
    protected View progressView;
    @BindView(R.id.signup_form)
    protected View signupFormView;
    /**
     * True while the password field shows plain text; it starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private boolean isPasswordVisible;

    /**
     * Same flag for the retype field, flipped only by toggleEdPasswordRetype.
     */
    private boolean isPasswordRetypeVisible;


    /**
     * Request code sent with the coarse-location permission request in checkPermission.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    FusedLocationProvider locationProvider;
    ApplicationContext applicationContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and its dependencies exist before
        // the base class or anything below uses them.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_external);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        populateAutoComplete();

        passwordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key of a hardware keyboard, so both it and the soft
                // keyboard's Done action submit the form.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptSignUp();
                    return true;
                }
                return false;
            }
        });

        passwordView.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptSignUp();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ContextWrapper.wrap(base));
    }

    /**
     * Starts the same sign-up attempt as the keyboard Done action.
     */
    public void onClickLogin(View view) {
        attemptSignUp();
    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }

    @Override
    public void navigateToHome(UserLogin user) {
        // Subscription guest:
        if (user.getRole().getName().equals("GUEST")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigateToDocuments(SignUpExternalActivity.this, user);
                        }
                    }, 1000);
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigateToActivity(HomeActivity.class);
                        }
                    }, 400);
                }
            });
        }
    }

    /** Opens the documents step of the guest's sign-up; the login screen sends a GUEST here too. */
    public static void navigateToDocuments(Activity activity, UserLogin user) {
        // Both truck extras come from the first subscription plan, so the plan list must hold at
        // least one entry; a plan with 5 planned trucks sends "5" under both keys. The pay type is
        // always "Monthly" and "from" marks the caller as login.
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra("from", "login");
        intent.putExtra("pay_type", "Monthly");
        intent.putExtra("package_type", user.getSubscription().getSubscriptionPackage().getName());
        intent.putExtra("trucks_num", String.valueOf(user.getSubscription().getSubscriptionPlan().get(0).getPlannedTruckCount()));
        intent.putExtra("trucks_num_range", String.valueOf(user.getSubscription().getSubscriptionPlan().get(0).getPlannedTruckCount()));
        intent.putExtra("company_name", String.valueOf(user.getSubscription().getCompanyName()));
        activity.startActivity(intent);
    }

    @Override
    public void warnInternetConnection() {
        // The snackbar is anchored on the login_form view of the layout.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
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
    public void errorEmailRequired() {
        // Each field-error callback first stops the progress view so the form is visible again,
        // then sets the error on the field and focuses it so the user lands on the problem.
        runOnUiThread(() -> {
            showProgress(false);
            emailView.setError(getString(R.string.error_field_required));
            emailView.requestFocus();
        });
    }

    @Override
    public void errorEmailPatternNotValid() {
        runOnUiThread(() -> {
            showProgress(false);
            emailView.setError(getString(R.string.error_invalid_email_pattern));
            emailView.requestFocus();
        });
    }

    @Override
    public void errorPasswordRequired() {
        runOnUiThread(() -> {
            showProgress(false);
            passwordView.setError(getString(R.string.error_field_required));
            passwordView.requestFocus();
        });
    }

    @Override
    public void errorPasswordPatternNotValid() {
        runOnUiThread(() -> {
            showProgress(false);
            passwordView.setError(getString(R.string.error_invalid_password_pattern));
            passwordView.requestFocus();
        });
    }


    @Override
    public void errorInitializationFailure(String message) {
        runOnUiThread(() -> {
            hideProgress();
            Snackbar.make(findViewById(R.id.login_form), R.string.initialization_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void errorAuthenticationUnknownFailure() {
        runOnUiThread(() ->
                Snackbar.make(findViewById(R.id.login_form), R.string.unauthorized_unknown_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void errorAuthenticationFailure(String message) {
        // The server's message is shown as is in the banner; resetLoginErrors hides and empties it
        // again at the start of the next attempt.
        runOnUiThread(() -> {
            hideProgress();
            tvError.setText(message);
            tvError.setVisibility(View.VISIBLE);
        });
    }

    protected void configureScope() {
        // The module is handed this activity, which it provides as the Context for the preference
        // store and the other dependencies built for this screen.
        DaggerSignUpExternalComponent
                .builder()
                .signUpExternalModule(new SignUpExternalModule(this))
                .build()
                .inject(this);
    }

    /**
     * Attempts to sign up the account specified by the form.
     * If the retyped password doesn't match, an error is shown and
     * no sign up attempt is made.
     */
    private void attemptSignUp() {

        // Reset errors.
        resetLoginErrors();
        // Closes the keyboard before the form is swapped for the progress view.
        hideSoftInput();
        // Store values at the time of the sign up attempt.
        emailView.setText(emailView.getText().toString().trim());
        String email = emailView.getText().toString();
        String password = passwordView.getText().toString();
        String pRetype = passwordRetype.getText().toString();
        // Only equality is checked here; two empty fields match and go on to the presenter, which
        // has its own callbacks for required and malformed values.
        if (password.equals(pRetype)) {
            showProgress(true);
            // The password travels as a char array, as the presenter's signature expects.
            presenter.attemptSignup(email, password.toCharArray());
        } else {
            // On a mismatch no progress is shown and the presenter is not called, so the form
            // stays editable.
            passwordRetype.setError(getResources().getString(R.string.password_match));

        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Find the currently focused view
        View currentFocus = getCurrentFocus();
        // With nothing focused, a throwaway view is used so the call still has a view to take a
        // window token from.
        if (currentFocus == null) {
            // if nothing is focused, we create a new one
            currentFocus = new View(this);
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Clears the banner and all three field errors so messages from an earlier attempt do not
     * linger.
     */
    private void resetLoginErrors() {
        tvError.setVisibility(View.GONE);
        tvError.setText("");
        // Reset errors.
        emailView.setError(null);
        passwordView.setError(null);
        passwordRetype.setError(null);
    }

    /**
     * Shows the progress UI and hides the sign up form.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void showProgress(final boolean show) {
        // Posted to the UI thread because presenter callbacks may call this from elsewhere.
        runOnUiThread(() -> {
            // From API 13 the swap is animated; below that, visibility changes at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                signupFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shows the progress UI and hides the sign up form.
     */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // The fade length is the platform's short animation time, read from system resources.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once so a hidden view stops taking input, then set again when the
        // animation ends so the final state holds after the fade.
        signupFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        signupFormView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new AnimatorListenerAdapter() {
                    @SuppressLint("ObsoleteSdkInt")
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        signupFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                    }
                });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @SuppressLint("ObsoleteSdkInt")
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
    }

    private void populateAutoComplete() {
    }

    private void navigateToForgetPassword() {
        navigateToActivity(ForgotPasswordActivity.class);
    }

    private void navigateToSubscribe() {
        navigateToActivity(ShipperCarrierActivity.class);
    }

    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("deprecation")
    private void navigateToActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        // From API 16 the fade is passed in the start options; older versions apply it with
        // overridePendingTransition right after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // only works from API 16 and above
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.iv_eye)
    public void toggleEdPassword() {
        // The text is put back and the caret moved to the end after the input type changes, so the
        // caret stays after the last character whichever way the field switches. The password
        // variation is combined with TYPE_CLASS_TEXT because a variation only applies within a
        // class.
        if (isPasswordVisible) {
            String password = passwordView.getText().toString();
            passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordView.setText(password);
            passwordView.setSelection(password.length());
        } else {
            // Passwords are hidden. Make them visible
            String password = passwordView.getText().toString();
            passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordView.setInputType(InputType.TYPE_CLASS_TEXT);
            passwordView.setText(password);
            passwordView.setSelection(password.length());
        }
        isPasswordVisible = !isPasswordVisible;
    }
    /**
     * Mirrors toggleEdPassword for the retype field with its own flag, so each field can be shown
     * or hidden independently.
     */
    @OnClick(R.id.iv_eye_retype)
    public void toggleEdPasswordRetype() {
        if (isPasswordRetypeVisible) {
            String password = passwordRetype.getText().toString();
            passwordRetype.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordRetype.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordRetype.setText(password);
            passwordRetype.setSelection(password.length());
        } else {
            // Passwords are hidden. Make them visible
            String password = passwordRetype.getText().toString();
            passwordRetype.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordRetype.setInputType(InputType.TYPE_CLASS_TEXT);
            passwordRetype.setText(password);
            passwordRetype.setSelection(password.length());
        }
        isPasswordRetypeVisible = !isPasswordRetypeVisible;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnFocusChange(R.id.email)
    void handleEmail(View view, boolean hasFocus) {
        // The label stays visible while the field is focused or holds text. It turns INVISIBLE,
        // keeping its space, only when focus leaves an empty or whitespace-only field.
        if (hasFocus) {
            tvEmailLabel.setVisibility(View.VISIBLE);
        } else {
            if (emailView.getText().toString().trim().equals(""))
                tvEmailLabel.setVisibility(View.INVISIBLE);
            else tvEmailLabel.setVisibility(View.VISIBLE);
        }
    }

    @OnFocusChange(R.id.password)
    void handlePassword(View view, boolean hasFocus) {
        // Same label rule as handleEmail, applied to the password field.
        if (hasFocus) {
            tvPasswordLabel.setVisibility(View.VISIBLE);
        } else {
            if (passwordView.getText().toString().trim().equals(""))
                tvPasswordLabel.setVisibility(View.INVISIBLE);
            else tvPasswordLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the email and password fields with fixed values without submitting.
     */
    public void startTest() {
        emailView.setFocusable(true);
        passwordView.setFocusable(true);
        emailView.setText("tester@mail.example");
        passwordView.setText("TEST_PASSWORD");

    }

    /**
     * Initialises Firestore and reads a truck id, then, once coarse location is granted, starts
     * fused location updates. Each update initialises the map engine and copies the position into
     * lat and lng when the engine reports completion.
     */
    public void updatePickupComponentsFromHereMaps() {
        final FireStore firebaseAccess = FireStore.getInstance();
        firebaseAccess.initDB();
        String s="Ret : ";
        s+=FireStore.getInstance().getTruckId(FireStore.TRUCKS_TABLE,"12");
        // Without coarse permission, checkPermission has just asked for it and returned false, so
        // nothing is tracked until this method is called again.
        if (checkPermission()) {
            // Fine location is requested with code 1 when missing, but tracking below starts in
            // the same call either way.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
            locationProvider = new FusedLocationProvider(this);
            locationProvider.setCurrentLocationUpdate(true);
            new LocationTrack.Builder(this)
                    .withProvider(locationProvider).build()
                    .getLocationUpdates(new LocationUpdateListener() {
                @Override
                public void onLocationUpdate(final Location location) {
                    // A new map context is built and the engine initialised on every location
                    // update; the coordinates are stored whatever error value the callback
                    // receives.
                    applicationContext = new ApplicationContext(getApplicationContext());
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {

                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate someCoordinate = new GeoCoordinate(lat, lng);

                        }
                    });
                }

                @Override
                public void onTimeout() {
                }
            });
        }

    }

    /**
     * Returns true only when coarse location is already granted. Both branches of the rationale
     * check send the same request with code 10 and return false, so the caller has to try again
     * after the user answers.
     */
    public boolean checkPermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale
                    (this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);
                return false;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);
                return false;
            }
        } else return true;
    }


    /**
     * Reads the saved login JSON, attaches a new Truck holding only the given id when the user has
     * none, and writes the result back; a truck already present is kept. With no truck stored and
     * id 7, the saved JSON gains a truck with id 7. The stored model must parse to a user for the
     * null check below to run.
     */
    protected void setTruckId(Integer truckId) {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        if (userLogin.getTruck() == null) {
            truck = new Truck();
            truck.setId(truckId);
            userLogin.setTruck(truck);
        }
        presenter.getPreference().setLoginModel(new Gson().toJson(userLogin));
    }

    protected void navigateToAddTruck() {
        // Open the home screen on the truck fragment
        Intent intent = new Intent(SignUpExternalActivity.this, HomeActivity.class);
        intent.putExtra("truckFragment", "1");
        startActivity(intent);
    }
    /**
     * Scratch fields written by setTruckId.
     */
    UserLogin userLogin;
    Truck truck;
    protected void navigateToLogin() {
        Intent intent = new Intent(SignUpExternalActivity.this, LoginActivity.class);
        // clear the back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Last position seen by the map-engine callback; both values stay 0.0 until the first update
     * completes engine setup.
     */
    double lat = 0.0, lng = 0.0;
}
