/*
 * Screen with three choices that lead on to the next screen. The carrier and shipper buttons both
 * open SubscribeActivity, each with a different "type" extra. The login link opens LoginActivity
 * with no extra. Every path goes through navigateToActivity, which adds a fade transition.
 */
package com.fenlero.lms.subscribe.shipperCarrier;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.SubscribeStepperAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Sign-up choice shown when no session is stored: carriers and self-employed drivers go to the
 * sign-up stepper (extra "type" carrier), shippers to the same stepper (type shipper), and existing
 * users to login.
 */
public class ShipperCarrierActivity extends BaseActivity<Presenter> {

    @BindView(R.id.bt_carrier)
    Button btCarrier;

    @BindView(R.id.bt_shipper)
    Button btShipper;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Inject
    SubscribeStepperAdapter subscribeStepperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper_carrier);
        // Binding must follow setContentView, because the views annotated with BindView only exist
        // once the layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through ContextWrapper.wrap before the Activity receives it,
        // so resources loaded later come from the wrapped context.
        super.attachBaseContext(ContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.bt_carrier)
    public void goToCarrierAndSelfEmployed() {
        navigateToActivity(SubscribeActivity.class, "carrier");
    }

    @OnClick(R.id.bt_shipper)
    public void goToShipper() {
        navigateToActivity(SubscribeActivity.class, "shipper");
    }

    @OnClick(R.id.tv_login)
    public void goToLogin() {
        // A null type makes navigateToActivity skip the extra entirely.
        navigateToActivity(LoginActivity.class, null);
    }

    /** The stepper's first step reads the extra "type" ("carrier" or "shipper"). */
    private void navigateToActivity(Class clazz, String type) {
        Intent intent = new Intent(this, clazz);
        // The extra is added only when a type is given; the login path therefore carries no "type"
        // key.
        if (type != null)
            intent.putExtra("type", type);
        // ActivityOptions.makeCustomAnimation is available from API 16 (Jelly Bean) on. Older
        // devices fall back to overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            // This must run right after startActivity, because it applies to the transition that
            // startActivity has just started.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
