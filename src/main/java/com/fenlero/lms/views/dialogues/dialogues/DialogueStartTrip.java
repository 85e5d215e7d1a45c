/*
 * Shows a dialog built from the dialog_assign_trip layout whose label reads the load string
 * resource, then "#", then a caller-supplied message. setParameters must run before the first
 * show, because onCreate applies the stored message once. Later changes go through setMessage.
 * Submit and close both hide rather than dismiss, so the same instance can be shown again, and
 * only submit runs the callback.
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

public class DialogueStartTrip extends Dialog {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Set true only after the views are bound in onCreate. Calling setMessage before that would
     * reach a null tvLoadId.
     */
    boolean created = false;

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    private Context context;
    Runnable dismiss;
    String message;
    private Activity activity;


    @Inject
    public DialogueStartTrip(Context context) {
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
        setContentView(R.layout.dialog_assign_trip);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }


    public void setMessage(String message) {
        // Example: with message "1042", the label becomes the load string followed by "#1042".
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + message);
    }


    @OnClick(R.id.iv_close)
    public void close() {
        message = "";
        hide();
    }


    @OnClick( R.id.ll_submit)
    public void submit() {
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
