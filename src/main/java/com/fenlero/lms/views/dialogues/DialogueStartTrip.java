/*
 * Shows a load number in a dialog that has a submit row and a close icon. setParameters stores a
 * message and a callback. onCreate inflates dialog_assign_trip, binds the views and writes the
 * message into the label. Both close and submit blank the stored message and hide the dialog
 * rather than dismiss it; only submit then runs the callback, if one was set.
 */
package com.fenlero.lms.views.dialogues;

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

import javax.inject.Inject;

public class DialogueStartTrip extends Dialog {

    private Context context;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    /**
     * Read only in onCreate. Once the dialog exists, setParameters no longer updates the label, so
     * setMessage must be called directly.
     */
    String message;
    boolean created = false;

    private Activity activity;
    Runnable dismiss;


    @Inject
    public DialogueStartTrip(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Call this before the first show so that onCreate can render the message.
     */
    public void setParameters(Runnable dismiss, String message) {
        this.dismiss = dismiss;
this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_assign_trip);
        ButterKnife.bind(this);
     setMessage(message);

        created = true;
    }

    public void setMessage(String message) {
        // Needs tvLoadId to be bound, so it is valid only after onCreate. A message of "42" shows
        // the R.string.load text followed by "#42"; a null message ends in "#null".
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + message);

    }

    @OnClick(R.id.iv_close)
    public void close() {

       message = "";
        // hide() keeps the window, so a later show() does not run onCreate again.
        hide();
    }


    @OnClick(R.id.ll_submit)
    public void submit() {

        message = "";
        hide();


        // The callback runs after the dialog is hidden. With a null callback, submit only hides
        // the dialog.
        if(dismiss != null) {

            dismiss.run();
        }
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
