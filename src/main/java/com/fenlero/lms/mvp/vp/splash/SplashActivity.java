/*
 * Splash screen that plays an animated background, sets up its Dagger graph and, after a delay,
 * sends the user to login, home or shipper/carrier selection. onCreate calls configureScope, which
 * injects the presenter that every later step uses. Each onResume calls runTimer, which
 * re-authenticates a stored user and then schedules navigation after 6000 ms. onPause cancels that
 * timer, and tapping the splash image cancels it and routes at once. The route depends on whether
 * an authorization token is stored and on the role name in the saved login.
 */
package com.fenlero.lms.mvp.vp.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {

   /**
    * The SharedPreferences file is named after LocalPreference's package, and getUserLogin reads
    * the stored login model from it.
    */
   private final String PREFERENCES_NAME = LocalPreference.class.getPackage().getName();
    private Timer         timer;
    private UserLogin     userLogin;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        final ImageView   splash =   findViewById(R.id.splash);

       Glide.with(this).asGif().load( R.drawable.splash_background_gif).into(splash);


        ButterKnife.bind(this);

        configureScope();
    }

    /**
     * Called on every resume; a cancelled Timer cannot be rescheduled, so a new one is created
     * each time.
     */
    public void runTimer() {
        doLoginToRefreshToken();
        timer =
                new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {


                // The task runs on the Timer's background thread after 6000 ms. With a stored
                // token, role name "GUEST" goes to LoginActivity and any other role to
                // HomeActivity; with no token, the user goes to ShipperCarrierActivity.
                if (getUserLogin()) {
                    // userLogin is read again here from LocalPreference's login model and replaces
                    // the value that getUserLogin just parsed.
                    userLogin = (new Gson()).fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                    if (userLogin.getRole().getName().equals("GUEST")) {
                        navigateToActivity(LoginActivity.class);
                    } else {
                        navigateToActivity(HomeActivity.class);
                    }

                } else{


                    navigateToActivity(ShipperCarrierActivity.class);

                }
            }
        },6000);

    }

    protected void doLoginToRefreshToken() {

        // Only a user with a stored token is logged in again, using the saved user name and
        // password.
        if (getUserLogin())
            attemptLogin();
    }

    private void attemptLogin() {
        presenter.attemptLogin(presenter.getPreference().getUserName(), presenter.getPreference().getPassword());

    }

    /**
     * Returns true when the preferences object exists and LocalPreference holds a non-null
     * authorization token. As a side effect, it parses the JSON stored under "PREF_LGGIN_MODEL"
     * into userLogin, using an empty string when that key is missing.
     */
    Boolean getUserLogin(){

        SharedPreferences preferences = this.getApplicationContext().getSharedPreferences(
                PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        Boolean isLogged = false;
        if (preferences != null && presenter.getPreference().getAuthorizationToken() != null) {
            userLogin = (new Gson()).fromJson(preferences.getString("PREF_LGGIN_MODEL", ""), UserLogin.class);
            isLogged = true;
        }
        return isLogged;
    }



    private void navigateToActivity(Class activity){
        Intent intent = new Intent(this, activity);
        // NEW_TASK together with CLEAR_TASK starts the target as the only activity in a new task,
        // so pressing back cannot return to the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // configureScope has already run in onCreate, so the presenter exists by the time the
        // timer logic uses it.
        runTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending navigation, so leaving the screen before 6000 ms does not open
        // another activity; the next onResume schedules a new timer.
        timer.cancel();
    }

    protected void configureScope() {
        // The LmsComponent is created here through DaggerService and passed in together with a
        // SplashModule bound to this activity; build() throws if either one is missing.
        SplashComponent component = DaggerSplashComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getApplication())))
                .splashModule(new SplashModule(this))
                .build();

        component.inject(this);


    }

    @OnClick(R.id.splash)
    protected void skipSplash() {
        // Cancelling first stops the scheduled task from navigating a second time after this
        // click.
        timer.cancel();
        if (getUserLogin()) {

            userLogin = (new Gson()).fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            if (userLogin.getRole().getName().equals("GUEST"))
                navigateToActivity(LoginActivity.class);
            else
                navigateToActivity(HomeActivity.class);
        }
        else
            navigateToActivity(ShipperCarrierActivity.class);

    }
}
