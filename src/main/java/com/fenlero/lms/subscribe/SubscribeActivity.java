/*
 * Runs a multi-step sign-up flow in a StepperLayout whose pages come from the injected
 * SubscribeStepperAdapter, and hands the data work (lookups, account, preferences, sign-up) to the
 * presenter. onCreate injects dependencies, binds views, attaches the adapter and then asks the
 * presenter for lookups. A "from" extra of "login" jumps straight to step 2. Step pages call the
 * public goTo* methods, which move the stepper, restyle the next button and retitle the toolbar.
 * Outcomes reach the user through the shared error and success dialogues, and successful
 * subscription or document confirmation clears the task and opens LoginActivity.
 */
package com.fenlero.lms.subscribe;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Files.ConfirmFilesRepository;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.splash.SplashActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves both as the MVP view the presenter reports to and as the stepper's listener. onCompleted,
 * fired by the stepper's complete button, is where presenter.processSubscription starts.
 */
public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.SubscribeView, StepperLayout.StepperListener {
    @BindView(R.id.subscribe_progress)
    protected ProgressBar progressView;

    @BindView(R.id.subscribe_stepper_layout)
    protected StepperLayout subscriptionStepperLayout;

    @BindView(R.id.toolbar_title)
    TextView tvActionBar;

    @Inject
    protected SubscribeStepperAdapter subscribeStepperAdapter;

    @BindView(R.id.bt_next)
    Button btNext;

    @Inject
    protected DialogueError dialogueError;

    @Inject
    protected DialogueSuccess dialogueSuccess;

    /**
     * Set to this in onCreate and passed to scaleDialogue from the inner Runnables; it is still
     * null before onCreate runs.
     */
    SubscribeActivity act;

    /**
     * Filled by goToLogin from the stored login-model JSON; its subscription id goes into the
     * finish-sign-up request.
     */
    UserLogin userLogin;

    /**
     * Created only by showSuccessDownloadDialogue on the dialogue's first build, and cancelled in
     * onDestroy.
     */
    Timer timer;

    /**
     * The window token comes from the focused view, so with no focused view it returns without
     * calling the input method manager.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(
                focused.getWindowToken(), 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger injection runs first, so presenter, adapter and dialogues are set before
        // super.onCreate and before setupSubscribeSteps reads the adapter.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Binding must follow setContentView, because it looks up the stepper, progress bar,
        // toolbar title, next button and back icon in the inflated layout.
        ButterKnife.bind(this);
        act = this;
        setupSubscribeSteps();
        initialize();

        // Only an extras bundle whose "from" equals "login" skips to the documents step (position
        // 2). A missing bundle or key leaves the stepper on its first step.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("from") != null && getIntent().getExtras().getString("from").equals("login")) {
            goToStepDocuments();
        }

        // On API 23+ this asks for write-external-storage access if it is not yet held; the
        // boolean result is ignored here.
        isStoragePermissionGranted();
    }

    /**
     * Set in attachBaseContext, which runs before onCreate. setSignUpToolBarByStepId reads its
     * strings from this wrapper's resources.
     */
    ContextWrapper contextWrapper;

    @Override
    protected void attachBaseContext(Context context) {
        // The wrapped context becomes this activity's base context, so the activity's own resource
        // lookups also go through it.
        contextWrapper = ContextWrapper.wrap(context);

        super.attachBaseContext(contextWrapper);
    }

    @Override
    public void onCompleted(View completeButton) {
        // The stepper calls this when its complete button is pressed; the button view itself is
        // not used.
        presenter.processSubscription();

    }

    @Override
    public void showProgress() {
        // Both overloads route through showProgress(boolean), which posts to the UI thread, so
        // they may be called from any thread.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void initialize() {
        // Starts the lookups fetch in the presenter; getLookups later returns whatever the
        // presenter holds.
        presenter.fetchLookups();
    }

    /**
     * The message is dropped: the user always sees the generic lookups_not_available text.
     */
    public void errorInitializationFailure(final String message) {
        showLookupsNotAvailable();
    }

    public void showLookupsSuccess() {

    }

    public void successInitialization() {

        showLookupsSuccess();
    }

    /**
     * The message argument is not shown. The dialogue uses step1_success and is given a runnable
     * that clears the task and opens LoginActivity.
     */
    public void successSubscription(String message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                navigateToActivity(LoginActivity.class);
            }
        };

        showSuccessDialogueSignUp(getString(R.string.step1_success), runnable);
    }

    @Override
    public void errorSubscriptionFailure(final String message) {
        // Posted to the UI thread so callers on other threads can use it. A dialogue already built
        // only gets its message replaced; the first display sets parameters and scales the
        // dialogue to this activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (dialogueError.getCreated()) {
                    dialogueError.setMessage(message);
                    dialogueError.show();
                } else {
                    dialogueError.setParameters(message, null);
                    dialogueError.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueError, act);
                }

            }
        });

    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the back stack, so back does not return
     * to the sign-up flow. finish() runs before startActivity, which still works because the
     * activity is not destroyed until later.
     */
    private void navigateToActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        // API 16+ passes the slide pair as start options. Older versions apply the same pair
        // through overridePendingTransition right after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right);
        }
    }

    @Override
    public void errorCreatingUserFailure(final String message) {

        // Hides the spinner first so the stepper that anchors the snackbar is visible again. The
        // server message is formatted into creating_user_error.
        runOnUiThread(() -> {

            hideProgress();
            Snackbar.make(findViewById(R.id.subscribe_stepper_layout), getString(R.string.creating_user_error, message), Snackbar.LENGTH_LONG).show();

        });

    }

    /**
     * Handles the toolbar back icon like onBackPressed, but never finishes this activity. Step 0
     * opens ShipperCarrierActivity, step 1 returns to step 0, step 2 opens LoginActivity, and any
     * other position does nothing.
     */
    @OnClick(R.id.iv_back)
    protected void goBack() {
        if (subscriptionStepperLayout.getCurrentStepPosition() == 0) {
            startActivity(new Intent(this, ShipperCarrierActivity.class));
        } else if (subscriptionStepperLayout.getCurrentStepPosition() == 1) {
            subscriptionStepperLayout.setCurrentStepPosition(0);
        } else if (subscriptionStepperLayout.getCurrentStepPosition() == 2) {
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    protected void configureScope() {
        ((LmsApplication) getApplication()).getComponent();
        // Builds a SubscribeComponent around a module that holds this activity, then injects the
        // presenter, the stepper adapter and both dialogues.
        DaggerSubscribeComponent.builder()
                .subscribeModule(new SubscribeModule(this))
                .build().inject(this);
    }

    private void setupSubscribeSteps() {
        // Registers this activity for the stepper's onCompleted, onStepSelected, onError and
        // onReturn callbacks, then supplies the pages from the injected adapter.
        subscriptionStepperLayout.setListener(this);
        subscriptionStepperLayout.setAdapter(subscribeStepperAdapter);
    }

    private void showProgress(final boolean show) {
        // On API 13+ the two views cross-fade; older versions only swap visibility: the bar is
        // shown and the stepper gone, or the reverse.
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);

            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                subscriptionStepperLayout.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        // Both fades last the platform's short animation time.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // With show=true the stepper fades to alpha 0 and the bar to 1; show=false does the
        // reverse. Visibility is set before each fade starts and again in onAnimationEnd.
        subscriptionStepperLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        subscriptionStepperLayout.animate().setDuration(shortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        subscriptionStepperLayout.setVisibility(show ? View.GONE : View.VISIBLE);
                    }
                });

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Step pages read the presenter's account here; goToNextStep(Account) replaces it.
     */
    public Account getAccount() {
        return presenter.getAccount();
    }

    /**
     * A non-null account replaces the presenter's copy before advancing; null advances without
     * changing it. For example, with four steps (count 4): from position 1 the button takes the
     * sign-up style and the stepper moves to 2, while from position 3 SplashActivity opens
     * instead.
     */
    public void goToNextStep(Account account) {
        if (account != null) {
            Log.i("Ret Subscribe Act ", " Ret Subscribe Act " + account.getSubscription().getSubscriptionPackage().getId());
            presenter.setAccount(account);
        }
        // The title is chosen for position + 1, the step about to be shown, even when the last
        // step opens SplashActivity instead.
        setSignUpToolBarByStepId(subscriptionStepperLayout.getCurrentStepPosition() + 1);

        // Leaving step 1 selects the taller sign-up button, and leaving any other non-last step
        // selects the normal next style. On the last step the style is left as it is.
        if (subscriptionStepperLayout.getCurrentStepPosition() == 1 && subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1)
            setSingUpButtonStyle();
        else if (subscriptionStepperLayout.getCurrentStepPosition() != 1 && subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1)
            setNextButtonStyle();

        // Advances while inside the adapter's range. On the last position it starts SplashActivity
        // without finishing this activity.
        if (subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1) {
            subscriptionStepperLayout.setCurrentStepPosition(subscriptionStepperLayout.getCurrentStepPosition() + 1);
        } else
            startActivity(new Intent(this, SplashActivity.class));


    }

    /**
     * Follows the same advancing, titling and button rules as goToNextStep(Account), but leaves
     * the presenter's account untouched.
     */
    public void goToNextStep() {

        setSignUpToolBarByStepId(subscriptionStepperLayout.getCurrentStepPosition() + 1);

        if (subscriptionStepperLayout.getCurrentStepPosition() == 1 && subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1)
            setSingUpButtonStyle();
        else if (subscriptionStepperLayout.getCurrentStepPosition() != 1 && subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1)
            setNextButtonStyle();

        if (subscriptionStepperLayout.getCurrentStepPosition() < subscribeStepperAdapter.getCount() - 1) {
            subscriptionStepperLayout.setCurrentStepPosition(subscriptionStepperLayout.getCurrentStepPosition() + 1);
        } else
            startActivity(new Intent(this, SplashActivity.class));


    }

    /**
     * Jumps straight to position 1 without changing the toolbar title or the button style.
     */
    public void goToStepUserCompany() {
        subscriptionStepperLayout.setCurrentStepPosition(1);

    }

    /**
     * Jumps to position 2, which onCreate uses when the activity is opened from login; title and
     * button are left unchanged.
     */
    public void goToStepDocuments() {
        subscriptionStepperLayout.setCurrentStepPosition(2);

    }

    /**
     * Parses the stored login-model JSON to get the subscription id. It then sends the
     * finish-sign-up request with the bearer token, the current language and three document kinds
     * in one comma-separated string. A 2xx response shows step2_success with a runnable that opens
     * LoginActivity on a cleared task. A non-2xx response or a network failure shows step2_fail.
     */
    public void goToLogin() {
        Timber.d("ret logun user : " + presenter.getPreference().getLoginModel());
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

        RetrofitSignletone.getInstance().getClient().create(ConfirmFilesRepository.class).finishSignUp("Bearer " + getLocalPreferences().getAuthorizationToken(), presenter.getPreference().getCurrentLanguage(), String.valueOf(userLogin.getSubscription().getId()), "SIPA,CommercialRegister,CONTRACT").enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (response.isSuccessful()) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            navigateToActivity(LoginActivity.class);
                        }
                    };
                    showSuccessDialogue(getString(R.string.step2_success), runnable);
                } else
                    showErrorDialogue(getString(R.string.step2_fail));


            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                showErrorDialogue(getString(R.string.step2_fail));

            }
        });
    }

    /**
     * Jumps to the last index, count - 1; for example, index 3 with four steps.
     */
    public void goToFinalStep() {
        subscriptionStepperLayout.setCurrentStepPosition(subscribeStepperAdapter.getCount() - 1);

    }

    /**
     * These stepper callbacks are empty, so navigation is driven only through the goTo* methods
     * and the two back handlers.
     */
    @Override
    public void onStepSelected(int newStepPosition) {
    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the pending auto-hide task from showSuccessDownloadDialogue, so it does
        // not post to a destroyed activity.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }


    /**
     * Makes the button 50 pixels taller than bt_action_height. setHeight takes pixels, and the
     * float from getDimension is truncated by the cast.
     */
    public void setSingUpButtonStyle() {
        btNext.setText(getResources().getString(R.string.signup));
        btNext.setHeight((int) getResources().getDimension(R.dimen.bt_action_height) + 50);


    }

    /**
     * Restores the base height, so a button enlarged by setSingUpButtonStyle shrinks back.
     */
    public void setNextButtonStyle() {
        btNext.setText(getResources().getString(R.string.next));
        btNext.setHeight((int) getResources().getDimension(R.dimen.bt_action_height));

    }

    /**
     * Every call first sets the generic signup title, then the switch picks by index. Index 2
     * gives complete_profile, 3 gives other_documents, and 0, 1 or any other value keep signup.
     */
    public void setSignUpToolBarByStepId(int stepId) {
        Timber.d("ret stepId : " + stepId + " - " + contextWrapper.getResources().getString(R.string.signup));
        setToolBarText(contextWrapper.getResources().getString(R.string.signup));
        switch (stepId) {
            case 0:
                tvActionBar.setText(contextWrapper.getResources().getString(R.string.signup));
                break;
            case 1:
                tvActionBar.setText(contextWrapper.getResources().getString(R.string.signup));
                break;
            case 2:
                tvActionBar.setText(contextWrapper.getResources().getString(R.string.complete_profile));
                break;
            case 3:
                tvActionBar.setText(contextWrapper.getResources().getString(R.string.other_documents));
                break;
            default:
                tvActionBar.setText(contextWrapper.getResources().getString(R.string.signup));
                break;
        }
    }

    public void doSignup() {
        presenter.doSignup();
    }

    /**
     * Returns the presenter's LocalPreference; goToLogin reads the authorization token from it.
     */
    public LocalPreference getLocalPreferences() {
        return presenter.getPreference();
    }

    public Lookups getLookups() {
        return presenter.getLookups();
    }

    /**
     * Always takes the first-build path: it sets parameters and rescales. It runs on the caller's
     * thread instead of posting to the UI thread.
     */
    public void showLookupsNotAvailable() {
        dialogueError.setParameters(getString(R.string.lookups_not_available), null);
        dialogueError.show();
        LmsApplication.getInstance().scaleDialogue(dialogueError, act);

    }

    /**
     * Unlike errorSubscriptionFailure, a dialogue that already exists gets both setParameters and
     * setMessage. Scaling happens only when the dialogue is first built.
     */
    public void showErrorDialogue(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueError.getCreated()) {
                    dialogueError.setParameters(error, null);
                    dialogueError.setMessage(error);
                    dialogueError.show();
                } else {
                    dialogueError.setParameters(error, null);
                    dialogueError.show();

                    LmsApplication.getInstance().scaleDialogue(dialogueError, act);
                }

            }
        });
    }

    /**
     * The runnable reaches the dialogue only through setParameters; unlike the SignUp and Download
     * variants, no cancel listener is attached here.
     */
    public void showSuccessDialogue(final String message, final Runnable runnable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueSuccess.getCreated()) {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.setMessage(message);
                    dialogueSuccess.show();
                } else {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueSuccess, act);

                }

            }
        });
    }

    /**
     * On first build, also attaches a cancel listener that runs the runnable, so cancelling the
     * dialogue still continues. The listener stays attached to the reused dialogue and keeps the
     * runnable from that first call.
     */
    public void showSuccessDialogueSignUp(final String message, final Runnable runnable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueSuccess.getCreated()) {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.setMessage(message);
                    dialogueSuccess.show();
                } else {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueSuccess, act);
                    dialogueSuccess.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            runnable.run();
                        }
                    });
                }

            }
        });
    }

    /**
     * On the first build, a Timer also fires after 4000 ms. It runs the runnable (if non-null) and
     * hides the dialogue, posted from the Timer's background thread to the UI thread. Later calls reuse
     * the dialogue without scheduling a new timer.
     */
    public void showSuccessDownloadDialogue(final String message, final Runnable runnable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueSuccess.getCreated()) {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.setMessage(message);
                    dialogueSuccess.show();
                } else {
                    dialogueSuccess.setParameters(message, runnable);
                    dialogueSuccess.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueSuccess, act);
                    dialogueSuccess.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            runnable.run();
                        }
                    });
                    // Stored in the field so onDestroy can cancel it.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                if (runnable != null)
                                    runnable.run();
                                // hide() keeps the dialogue instance, so later calls can show it
                                // again.
                                dialogueSuccess.hide();
                            });
                        }
                    }, 4000);
                }

            }
        });
    }

    /**
     * After the step-based navigation, super.onBackPressed runs and finishes this activity, except
     * on step 1, which only goes back to step 0. If the stepper is not bound,
     * ShipperCarrierActivity opens.
     */
    @Override
    public void onBackPressed() {

        // Position 2 opens LoginActivity and then super finishes this activity. Positions 3 and up
        // skip every branch and only finish.
        if (subscriptionStepperLayout != null) {
            if (subscriptionStepperLayout.getCurrentStepPosition() == 0) {
                startActivity(new Intent(this, ShipperCarrierActivity.class));
            } else if (subscriptionStepperLayout.getCurrentStepPosition() == 1) {
                subscriptionStepperLayout.setCurrentStepPosition(0);
                // This is the only path that skips super.onBackPressed, so the activity stays open
                // on step 0.
                return;
            } else if (subscriptionStepperLayout.getCurrentStepPosition() == 2) {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else
            startActivity(new Intent(this, ShipperCarrierActivity.class));

        super.onBackPressed();
    }

    public void setToolBarText(String title) {
        tvActionBar.setText(title);

    }

    /**
     * Returns true below API 23 or when the permission is already held. Otherwise it starts the
     * system request with code 1 and returns false before the user answers.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Permission", "Permission is granted");
                return true;
            } else {

                Log.v("Permission", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Permission", "Permission is granted");
            return true;
        }
    }

    /**
     * Only logs when the first result is granted; a denial changes no state, and the request code
     * is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("Permission", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }
}
