/*
 * A dialog for adding a truck, with a submit button and a close icon. setParameters stores a
 * Runnable that submit runs after hiding the dialog; close only hides it. Both handlers reset the
 * message field, which onCreate hands to setMessage. getCreated reports whether onCreate has bound
 * the views.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueAddTruck extends Dialog {
    Runnable dismiss;
    String message;
    boolean created = false;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    private Activity activity;
    private Context context;

    @Inject
    public DialogueAddTruck(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss) {
        // This may be null; submit then only hides the dialog.
        this.dismiss = dismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_truck);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    @OnClick(R.id.iv_close)
    public void close(){
        message="";
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit(){
        message="";
        // hide keeps the instance for reuse, and the callback runs once the dialog is out of view.
        hide();
        if (dismiss != null){
            dismiss.run();
        }
    }

    public Boolean getCreated() {
        return created;
    }

    public void setMessage(String message) {
        // update UI components with message if you want

    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener{
        void onEditQuantityDismiss(int qtyToAllocate);
    }
}
