/*
 * Shows a confirmation dialog for assigning a saved load. The owner passes a callback through
 * setParameters and then shows the dialog. The assign button hides the dialog and then runs the
 * callback, while the close icon only hides it. Both paths call hide rather than dismiss, so the
 * same instance can be shown again, and created stays true once onCreate has run.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueConsfirmAssignSavedLoad extends Dialog {

    Runnable dismiss;

            String message;
    private Activity activity;
    private Context context;

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }


    @Inject
    public DialogueConsfirmAssignSavedLoad(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Call this before showing the dialog. With a null callback, the assign button only hides the
     * dialog.
     */
    public void setParameters(Runnable dismiss , String message){
        this.dismiss = dismiss;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assign_saved);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }


    boolean created = false;


    public void setMessage(String message) {
    }

    @OnClick(R.id.iv_close)
    public void close(){
        message = "";
        hide();
    }

    @OnClick(R.id.bt_assign)
    public void submit(){
        message = "";
        hide();
        if (dismiss != null)
            dismiss.run();
    }


    public Boolean getCreated() {
        return created;
    }
}
