/*
 * Shows an address-error layout with OK and close controls. setParameters stores a message and a
 * callback; onCreate inflates the layout, binds the views, calls setMessage and sets created. OK
 * hides the dialog, clears the stored message and runs the callback if one was set. Close only
 * hides.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueErrorAddress extends Dialog  {


    String message="";
    boolean created = false;

    @BindView(R.id.bt_ok)
    Button btOk;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    Runnable dismiss;
    private Context context;
    private Activity activity;


    @Inject
    public DialogueErrorAddress(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_address);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;

    }

    public void setParameters(String message, Runnable dismiss) {
        this.dismiss = dismiss;
        this.message = message;
    }


    public void setMessage(String message) {
        tvMessage.getText().toString().equals("");
    }

    /**
     * Overrides Dialog.dismiss, so any call to dismiss hides the dialog and runs the callback
     * instead of dismissing it.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss() {
        message = "";
        hide();
        if (dismiss != null)
            dismiss.run();
    }

    /**
     * Pressing back on a cancelable Dialog also lands here; it hides the dialog without clearing
     * the message or running the callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {
        hide();
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getCreated() {
        return created;
    }

}
