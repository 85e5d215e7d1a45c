/*
 * Shows a success dialog from the dialog_success layout with one trimmed message, an OK button and
 * a close icon. setParameters must come before the first show, since onCreate applies the stored
 * message once; later, setMessage changes the text directly. OK clears the text, hides the dialog
 * and runs the callback. Close clears and hides without running it.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.bt_ok)
    Button btOk;

    boolean created = false;


    private Context context;
    Runnable dismiss;
    String message;
    private Activity activity;


    @Inject
    public DialogueSuccess(Context context) {
        super(context);
        this.context = context;

    }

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
        // Whichever branch runs, the label ends as the trimmed message. The message must be
        // non-null, because trim is called on it.
        if (!tvMessage.getText().toString().equals("")) {
            tvMessage.setText("");
            tvMessage.setText(message.trim());
        }
        tvMessage.setText(message.trim());

    }


    // Hides instead of dismissing so the dialog can be shown again
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss(){
        message ="";
        tvMessage.setText("");
        hide();
        // The callback runs only after the label is cleared and the dialog hidden.
        if (dismiss!=null)
        dismiss.run();
    }

    /**
     * On a cancelable dialog a back press calls cancel, so it also clears and hides the dialog
     * without running the callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){
        message ="";
        tvMessage.setText("");
        hide();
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
