/*
 * Shows a dialog built from the dialog_start_trip layout, labelled with the load string resource,
 * "#" and a caller-supplied message, with a submit area and a close icon. setParameters stores the
 * callback and message and must precede the first show, since onCreate reads the message only
 * once. Afterwards setMessage rewrites the label. Both buttons hide the dialog so it can be
 * reused, and only submit runs the callback.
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

import javax.inject.Inject;

public class DialogueStartTrip2 extends Dialog {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Becomes true once onCreate has bound the views. Callers can check getCreated before calling
     * setMessage, which needs tvLoadId bound.
     */
    boolean created = false;

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    private Context context;
    Runnable dismiss;
    String message;
    private Activity activity;


    @Inject
    public DialogueStartTrip2(Context context) {
        super(context);
        this.context = context;

    }

    public void setParameters(Runnable dismiss, String message) {
        this.dismiss = dismiss;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_trip);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }


    public void setMessage(String message) {
        // Example: message "77" yields the load string followed by "#77".
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + message);
    }


    @OnClick(R.id.iv_close)
    public void close() {
        message = "";
        hide();
    }


    @OnClick( R.id.ll_submit)
    public void submit() {
        // Clearing the field does not change the shown label. The callback runs after hide, once
        // the dialog is no longer visible.
        message = "";
        hide();
        if (dismiss != null)
            dismiss.run();
    }


    public interface OnDismissListener {
        void onEditQuantityDismiss(int pos);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public Boolean getCreated() {
        return created;
    }




}
