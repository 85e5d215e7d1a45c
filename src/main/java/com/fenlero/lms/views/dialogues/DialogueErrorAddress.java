/*
 * Error dialog with its own layout, an OK button and a close icon. setParameters stores a message
 * and an optional callback before the dialog is shown. onCreate binds the views with ButterKnife
 * and passes the stored message to setMessage before it sets created. OK hides the dialog and then
 * runs the callback, while the close icon only hides it.
 */
package com.fenlero.lms.views.dialogues;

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

public class DialogueErrorAddress extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    Runnable dismiss;
    private Context context;
    private Activity activity;
    /**
     * Starts as an empty string; setParameters overwrites it with whatever it is given, including
     * null.
     */
    String message = "";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    boolean created = false;

    @Inject
    public DialogueErrorAddress(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }
    public void setParameters( String message, Runnable dismiss) {
        this.dismiss = dismiss;
        this.message = message;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_address);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String message) {
        if(!tvMessage.getText().toString().equals("")){

        }

    }

    /**
     * Replaces Dialog.dismiss with hide(), so the instance and its bound views stay for the next
     * show(); every dismiss() call also runs the callback.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss(){


        message = "";
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }
    /**
     * Skips the callback, so the callback runs only through OK or a dismiss() call.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){
        hide();
    }
}
