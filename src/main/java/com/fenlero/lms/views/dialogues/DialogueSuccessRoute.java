/*
 * Shows two trimmed messages in a dialog that has an OK button and a close icon. setParameters
 * stores both messages and a callback. onCreate inflates dialog_success_route, binds the views and
 * fills both labels. OK goes to the overridden dismiss(), which blanks both labels, dismisses the
 * dialog and runs the callback. The close icon goes to the overridden cancel(), which blanks the
 * labels and dismisses without running the callback.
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

public class DialogueSuccessRoute extends Dialog {

    private Context context;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * Kept only until onCreate renders them, and blanked again on dismiss or cancel.
     */
    String message1,message2;
    boolean created = false;

    private Activity activity;
    /**
     * dismiss() runs this after the window is dismissed; cancel() never runs it.
     */
    Runnable dismiss;


    @Inject
    public DialogueSuccessRoute(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }

    /**
     * Both messages must be non-null, because setMessage trims them. Call this before the first
     * show so that onCreate can render them.
     */
    public void setParameters(String message1, String message2, Runnable dismiss) {
        this.dismiss = dismiss;
this.message1 = message1;
this.message2 = message2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_success_route);
        ButterKnife.bind(this);
     setMessage(message1,message2);

        created = true;
    }

    public void setMessage(String message1, String message2) {
        // Each label ends up with its trimmed message whichever branch runs. For example, message1
        // " Route saved " and message2 "" show "Route saved" and an empty second line.
        if (!tvMessage.getText().toString().equals("")) {
            tvMessage.setText("");
            tvMessage.setText(message1.trim());
        }
        tvMessage.setText(message1.trim());
        if (!tvMessage2.getText().toString().equals("")) {
            tvMessage2.setText("");
            tvMessage2.setText(message2.trim());
        }
        tvMessage2.setText(message2.trim());
    }

    /**
     * Overrides Dialog.dismiss(). Every dismiss() call dismisses the dialog, clears
     * both labels and runs the callback.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss() {

       // The labels are cleared before super.dismiss(), so this needs the views to be bound and
       // must come after onCreate.
       message1 = "";
   message2 = "";
       tvMessage.setText("");
        tvMessage2.setText("");
        super.dismiss();
        if(dismiss != null) {
            dismiss.run();
        }
    }

    /**
     * Overrides Dialog.cancel() without calling it. A back press on a cancelable dialog also just
     * dismisses it and clears the labels, with no callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {

        message1 = "";
        message2 = "";
        tvMessage.setText("");
        tvMessage2.setText("");
        // Uses super.dismiss() instead of this.dismiss(), so the callback does not run.
        super.dismiss();

    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

}
