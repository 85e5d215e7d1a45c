/*
 * Dialog with a submit action and a close icon, built through injection from a Context. A caller
 * registers a Runnable with setParameters. onCreate inflates the layout and binds views. submit
 * hides the dialog and then runs that Runnable, while close only hides it. Both clear message, and
 * getCreated reports whether onCreate has run.
 */
package com.fenlero.lms.views.dialogues;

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

public class DialogueAddTruck extends Dialog  {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    private Context context;
    String message;
    /**
     * Set at the end of onCreate; callers read it through getCreated to learn whether the layout
     * exists yet.
     */
    boolean created = false;
    private Activity activity;
    Runnable dismiss;

    @Inject
    public DialogueAddTruck(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss){
         this.dismiss = dismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_truck);
        ButterKnife.bind(this);
        setMessage(this.message);
        created = true;
    }

    public void setMessage(String message){
    }

    @OnClick(R.id.iv_close)
    public void close() {
        this.message = "";
        // hide keeps the window, so a later show does not run onCreate again.
        super.hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        this.message = "";
        super.hide();
        // The callback is optional; when setParameters was never called, submit only hides the
        // dialog.
        if(this.dismiss != null)
            this.dismiss.run();
    }

    public Boolean getCreated(){
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View editText);
    }


}
