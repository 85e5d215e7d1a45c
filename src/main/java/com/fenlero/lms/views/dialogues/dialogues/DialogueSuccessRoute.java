/*
 * Shows a success dialog from the dialog_success_route layout with two separately trimmed
 * messages, an OK button and a close icon. setParameters stores both messages and the callback and
 * must run before the first show, as onCreate applies them once. setMessage replaces both texts
 * later. OK clears both labels and fields, hides the dialog, then runs the callback. Close does
 * the same without the callback.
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

public class DialogueSuccessRoute extends Dialog {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;

    boolean created = false;


    private Context context;
    Runnable dismiss;
    String message1;
    String message2;

    private Activity activity;


    @Inject
    public DialogueSuccessRoute(Context context) {
        super(context);
        this.context = context;

    }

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
        // Each label ends as its own trimmed message whichever branch runs. Both arguments must be
        // non-null, since trim is called on each.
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


    // Hides instead of dismissing so the dialog can be shown again
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss(){
        message1 ="";
        message2 ="";
        tvMessage.setText("");
        tvMessage2.setText("");
        hide();
        // By the time the callback runs, both stored messages and both labels are already empty.
        if (dismiss!=null)
            dismiss.run();
    }

    /**
     * A back press on a cancelable dialog calls cancel, so it too clears both labels and hides the
     * dialog without the callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){
        message1 ="";
        message2 ="";
        tvMessage.setText("");
        tvMessage2.setText("");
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
