/*
 * Shows two counts in a dialog, added in tv_num_parking and statuses in tv_num_driver, and closes
 * on the OK button or the close icon. setParameters only stores the strings. onStart runs on every
 * show and copies them into the bound views, so new values appear on the next show. Only OK runs
 * the dismiss callback.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueParkingStatistics extends Dialog {
    boolean created = false;
    String added, statuses;
    @BindView(R.id.tv_num_parking)
    TextView tv_num_parking;
    @BindView(R.id.tv_num_driver)
    TextView tv_num_driver;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_ok)
    Button btOk;
    Runnable dismiss;

    @Inject
    public DialogueParkingStatistics(@NonNull Context context) {
        super(context);

    }

    /**
     * added goes to tv_num_parking and statuses to tv_num_driver. Both must be non-null, since
     * onStart trims them.
     */
    public void setParameters(String added, String statuses, Runnable dismiss) {

        this.added = added;
        this.statuses = statuses;
        this.dismiss = dismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_statistics);
        ButterKnife.bind(this);
        created = true;
    }


    /**
     * Leading and trailing spaces are cut, so " 12 " is shown as "12".
     */
    private void setMessage(String added, String statuses) {

        tv_num_driver.setText(statuses.trim() + "");
        tv_num_parking.setText(added.trim() + "");


    }

    /**
     * Uses super.dismiss, so the dialog closes before the callback runs; a null callback is
     * skipped.
     */
    @OnClick(R.id.bt_ok)
    public void ok() {

        super.dismiss();
        if (dismiss != null) {
            dismiss.run();
        }
    }

    /**
     * Runs on every show, after onCreate on the first, so the views are already bound when
     * setMessage uses them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setMessage(added, statuses);
    }

    /**
     * Overrides Dialog.cancel, which a back press or an outside touch also calls when the dialog
     * is cancelable. It dismisses without running the dismiss Runnable.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {
        super.dismiss();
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
