/*
 * Shows a trimmed message in a dialog that has an OK button and a close icon. setParameters stores
 * the message and a callback. onCreate inflates dialog_success, binds the views and shows the
 * message. OK is bound to the overridden dismiss(), which clears the text, dismisses the dialog
 * and runs the callback. The close icon is bound to the overridden cancel(), which clears the text
 * and dismisses without running the callback.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueSuccess extends Dialog {

    private Context context;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bt_ok)
    Button btOk;
    String message;
    boolean created = false;

    private Activity activity;
    /**
     * Runs after the window is dismissed through dismiss(); cancel() never runs it.
     */
    Runnable dismiss;


    @Inject
    public DialogueSuccess(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Call this before the first show so that onCreate renders the message. The message must be
     * non-null, because setMessage trims it.
     */
    public void setParameters(String message, Runnable dismiss) {
        this.dismiss = dismiss;
this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_success);
        ButterKnife.bind(this);
     setMessage(message);

        created = true;
    }

    public void setMessage(String message) {
        // Whichever branch runs, the label ends up holding message.trim(). For example, "  Saved "
        // shows "Saved". Needs tvMessage to be bound, so use it only after onCreate.
        if (!tvMessage.getText().toString().equals("")) {
            tvMessage.setText("");
            tvMessage.setText(message.trim());
        }
        tvMessage.setText(message.trim());
    }

    /**
     * Overrides Dialog.dismiss() and calls it. Every dismiss() call, not only bt_ok, removes
     * the dialog's window and runs the callback.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss() {

       // Clearing the text needs tvMessage to be bound, so dismiss() must not be called before
       // onCreate.
       message = "";
       tvMessage.setText("");
        super.dismiss();
        // The callback runs after super.dismiss(), so the dialog is already gone when it runs.
        if(dismiss != null) {
            dismiss.run();
        }
    }

    /**
     * Overrides Dialog.cancel() without calling it. A back press on a cancelable dialog therefore
     * also just dismisses it, with no callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {

        message = "";
        tvMessage.setText("");
        // Calls super.dismiss() rather than this.dismiss(), so the callback is skipped.
        super.dismiss();

    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
