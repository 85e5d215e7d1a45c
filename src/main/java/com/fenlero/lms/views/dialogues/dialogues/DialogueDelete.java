/*
 * Asks the user to confirm a delete-style action, showing a message above two buttons.
 * setParameters stores the message and the callback, and onCreate puts the message on screen. The
 * confirm button clears the text, closes the dialog and then runs the callback, while cancel
 * closes the dialog without running it.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueDelete extends Dialog {

    Runnable dismiss;


    @Inject
    public DialogueDelete(Context context) {
        super(context);
        this.context = context;
    }

    Button btOk;
    @BindView(R.id.tv_message)
    TextView tvMessage;


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public void setParameters(String message, Runnable dismiss){
        this.dismiss = dismiss;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        ButterKnife.bind(this);
        // setParameters must be called first, because a null message makes trim in setMessage
        // throw.
        setMessage(message);
        created = true;
    }


    String message;
    private Activity activity;
    private Context context;
    boolean created = false;



    public void setMessage(String message) {
        // Either branch leaves the view showing the trimmed message, so "  Delete load?  " appears
        // as "Delete load?". Calling this before onCreate fails, because tvMessage is not yet
        // bound.
        if (!tvMessage.getText().toString().equals("")) {
            tvMessage.setText("");
            tvMessage.setText(message.trim());
        }

        tvMessage.setText(message.trim());
    }


    /**
     * Every dismiss() call, not only the confirm button, dismisses the dialog and runs the callback.
     */
    @Override
    @OnClick(R.id.bt_confirm)
    public void dismiss() {
        message = "";
        tvMessage.setText("");
        // The callback runs only after the dialog has closed, and a null callback is skipped.
        super.dismiss();
            if (dismiss != null)
                dismiss.run();
    }

    /**
     * Back press reaches this through Dialog.cancel when the dialog is cancelable. It clears the
     * text and dismisses without running the callback.
     */
    @Override
    @OnClick(R.id.bt_cancel)
    public void cancel(){
        message = "";
        tvMessage.setText("");
        super.dismiss();
    }


    public Boolean getCreated() {
        return created;
    }
}
