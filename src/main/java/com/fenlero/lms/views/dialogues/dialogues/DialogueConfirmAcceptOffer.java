/*
 * Asks the user to confirm accepting an offer for a load, and runs a caller-supplied action on
 * confirm. setParameters stores the action and the load id text, and must run before the dialog is
 * first shown. onCreate inflates the layout, binds the views, writes the label and then marks the
 * dialog created. close only hides the dialog, while submit hides it and then runs the action.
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

public class DialogueConfirmAcceptOffer extends Dialog {

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    boolean created = false;
    Runnable dismiss ;
    String message;

    private Context context;
    private Activity activity;

    @Inject
    public DialogueConfirmAcceptOffer(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The message is read only in onCreate; after the first show, the label changes only through a
     * direct setMessage call.
     */
    public void setParameters(Runnable runnable, String message){
        this.dismiss = runnable;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_accept_offer);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String message) {
        // The label is the load string, then #, then the message; for message 42 it ends with #42.
        // tvLoadId is null until binding, so calling this before onCreate throws.
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + message );
    }
    @OnClick(R.id.iv_close)
    public void close() {
        // Clears the stored message and hides the dialog without running the action.
        message = "";
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        message = "";
        hide();
        // The action runs only after the dialog is hidden, and it is skipped when setParameters
        // never supplied one.
        if (dismiss!=null)
            dismiss.run();
    }
    public Boolean getCreated() {
        return created;
    }
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int q);
    }
}
