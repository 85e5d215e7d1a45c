/*
 * Asks the user to rate a parking place as empty, ok or full and reports the choice through the
 * NavFragment given in setParameters. Texts reach the views in onCreate on first show, and after
 * that setParameters writes them directly once created is true. Each of the three choice handlers
 * sends its status word to the server, clears message, hides the dialog and runs the optional
 * dismiss callback. close only clears the texts and hides.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

public class DialogueParking extends Dialog {
    boolean created = false;
    @BindView(R.id.tv_parking_name)
    TextView tvParkingName;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.ll_fully)
    LinearLayout llFully;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    String message;
    String parkingName;
    NavFragment navFragment;
    Runnable dismiss;
    private Context context;
    private Activity activity;

    @Inject
    public DialogueParking(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores values. The title reaches the views in onCreate, which runs on first show; a later
     * call updates the texts already set.
     */
    public void setParameters(Runnable dismiss, NavFragment navFragment, String title) {

        this.dismiss = dismiss;
        this.navFragment = navFragment;
        this.parkingName = title;
        if (created) {
            setMessage(message);
            tvParkingName.setText(parkingName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parking);
        // Views must be bound before setMessage and the title setter use them. created turns true
        // only after binding, and setParameters checks it.
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
        tvParkingName.setText(parkingName);
    }


    /**
     * Writes the current parkingName into tvHint1. It needs bound views, so it can only run after
     * onCreate has bound them.
     */
    public void setMessage(String message) {


        tvHint1.setText(this.parkingName);


    }

    /**
     * navFragment must be set before this runs, or the call throws NullPointerException. hide()
     * does not call a listener registered through Dialog.setOnDismissListener; the dismiss
     * Runnable takes that role here and may be null.
     */
    @OnClick(R.id.ll_empty)
    public void emptyClicked() {
        navFragment.sendParkingInfoToServer("empty");
        message = "";
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }

    @OnClick(R.id.ll_ok)
    public void okClicked() {

        navFragment.sendParkingInfoToServer("ok");
        message = "";
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }

    @OnClick(R.id.ll_fully)
    public void fullyClicked() {

        navFragment.sendParkingInfoToServer("fully");
        message = "";
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }

    /**
     * Unlike the choice handlers, it sends nothing and skips the dismiss Runnable.
     */
    @OnClick(R.id.ll_close)
    protected void close() {
        message = "";
        parkingName = "";
        hide();
    }

    public Boolean getCreated() {
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
}
