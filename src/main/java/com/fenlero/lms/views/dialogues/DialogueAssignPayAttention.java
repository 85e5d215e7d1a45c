/*
 * Shows a notice dialog with a close icon and a submit button. Close only hides the dialog and
 * clears message. Submit does the same and then runs the Runnable passed to setParameters, if one
 * was set. Both actions hide rather than dismiss, so the same instance can be shown again, and
 * getCreated reports whether onCreate has already built the views.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueAssignPayAttention extends Dialog {

    boolean created = false;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    String message;
    Runnable dismiss;

    private Activity activity;

    private Context context;

    @Inject
    public DialogueAssignPayAttention(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Optional: submit checks for null, so without this call submitting just hides the dialog.
     */
    public void setParameters(Runnable dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_pay_attention);

        // Must follow setContentView so that ll_submit and iv_close exist when they are bound.
        ButterKnife.bind(this);

        setMessage(message);

        created = true;
    }

    public void setMessage(String message) {

    }

    @OnClick(R.id.iv_close)
    public void close() {
        message = "";
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        message = "";
        hide();
        // The callback runs after the dialog is hidden, so any follow-up screen is not covered by
        // it.
        if (dismiss != null)
             dismiss.run();
    }

    public Boolean getCreated() {
        return created;
    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int value);
    }

}
