/*
 * Confirmation dialog with a close icon and an assign button; assign hides the dialog and then
 * runs the action given to setParameters. Both buttons clear the stored message and only hide the
 * window. Because of that, onCreate, and the created flag with it, runs once for the dialog's
 * lifetime.
 */
package com.fenlero.lms.views.dialogues;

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

    @Inject
    public DialogueConsfirmAssignSavedLoad(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;
    String message;
    Runnable dismiss;
    boolean created = false;
    private Activity activity;

    public void setParameters(Runnable dismiss, String message) {
        this.dismiss = dismiss;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which attaches the click handlers to
        // iv_close and bt_assign.
        setContentView(R.layout.dialog_assign_saved);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String message) {


    }

    @OnClick(R.id.iv_close)
    public void close() {
        this.message = "";
        this.hide();
    }

    @OnClick(R.id.bt_assign)
    public void submit() {
        this.message = "";
        this.hide();
        // Null when setParameters was never called; in that case assign only hides the dialog.
        if (this.dismiss != null)
            this.dismiss.run();
    }

    public Boolean getCreated() {
        return this.created;
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }
}
