/*
 * Shows a dialog with an email field and passes a trimmed, non-empty address to a
 * BidsDetailsReceivedFragment through setThirdEmail. setParameters must be called before submit so
 * that the fragment is set. submit forwards the email only when the dismiss callback given there
 * is non-null. Close and submit both hide the dialog rather than dismiss it, which keeps the
 * instance and the typed text for the next show.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.market.BidsDetailsReceivedFragment;

import javax.inject.Inject;

public class DialogueAddEmail extends Dialog {

    BidsDetailsReceivedFragment bidsDetailsReceivedFragment;
    Runnable dismiss;
    boolean created = false;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    private Context context;
    private Activity activity;


    @Inject
    public DialogueAddEmail(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the callback that submit checks and the fragment that receives the email.
     */
    public void setParameters(Runnable dismiss, BidsDetailsReceivedFragment bidsDetailsReceivedFragment) {
        this.dismiss = dismiss;
        this.bidsDetailsReceivedFragment=bidsDetailsReceivedFragment;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_email);
        ButterKnife.bind(this);
        // Tells callers, through getCreated, that the views are bound.
        created = true;
    }


    public void setMessage(String message, String q) {
    }

    @OnClick(R.id.iv_close)
    public void close() {
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {

        // The field is read only after hiding, and only when a dismiss callback is set. Text made
        // only of whitespace is empty after trim, so nothing is sent, while "  name  " is sent as
        // "name".
        hide();
        if (dismiss != null)
            if (!edEmail.getText().toString().trim().equals(""))
            bidsDetailsReceivedFragment.setThirdEmail(edEmail.getText().toString().trim());
    }

    public Boolean getCreated() {
        return created;
    }


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }
}
