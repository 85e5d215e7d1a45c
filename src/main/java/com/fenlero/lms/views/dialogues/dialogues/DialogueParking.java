/*
 * Asks the user to rate a parking spot's occupancy and sends the answer through NavFragment.
 * setParameters stores the fragment, the parking name and an optional follow-up Runnable; if
 * onCreate has already run, it also refreshes the shown name. Each of the three answer views sends
 * a fixed status string, hides the dialog and then runs the Runnable, while the close view only
 * hides the dialog.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

public class DialogueParking extends Dialog {


    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int quantityDifference);
    }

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
    private Context context;
    private Activity activity;
    String message;
    boolean created = false;
    String parkingName;
    Runnable dismiss;
    NavFragment navFragment;

    /**
     * View constructor
     *
     * @param context activity
     */
    @Inject
    public DialogueParking(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dis, NavFragment navFragment, String parkingName) {
        this.dismiss = dis;
        this.navFragment = navFragment;
        this.parkingName = parkingName;
        // Views are bound only in onCreate, so text is written here only after creation; before
        // that, onCreate fills it from the stored name.
        if (created) {
            setMessage(message);
            tvParkingName.setText(parkingName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_parking);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
        tvParkingName.setText(parkingName);
    }

    public void setMessage(String message) {
        // Fills tvHint1 from parkingName, the value stored by setParameters.
        tvHint1.setText(parkingName);
    }

    @OnClick(R.id.ll_empty)
    public void emptyClicked() {
        // navFragment must be set through setParameters before any answer is tapped.
        navFragment.sendParkingInfoToServer("empty");
        //hide dialogue
        message = "";
        // hide() keeps the dialog created, so created stays true and later setParameters calls
        // update the views directly.
        hide();

        if (dismiss != null)
            dismiss.run();
    }

    @OnClick(R.id.ll_ok)
    public void okClicked() {
        navFragment.sendParkingInfoToServer("ok");
        //hide dialogue
        message = "";
        hide();

        if (dismiss != null)
            dismiss.run();
    }

    @OnClick(R.id.ll_fully)
    public void fullyClicked() {
        navFragment.sendParkingInfoToServer("fully");
        //hide dialogue
        message = "";
        hide();

        if (dismiss != null)
            dismiss.run();
    }

    public Boolean getCreated() {
        return created;
    }

    @OnClick(R.id.ll_close)
    protected void close(){
        //hide dialogue
        message = "";
        // Because the name is cleared, showing the dialog again without a new setParameters call
        // leaves empty text; close does not run the dismiss Runnable.
        parkingName = "";
        hide();
    }
}
