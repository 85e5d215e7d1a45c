/*
 * Dialog that collects one extra email address for a LoadDetailsBiddingFragment. The caller
 * injects it, then supplies a runnable and the fragment through setParameters. onCreate binds the
 * views and marks the dialog as created. Close and submit only hide it, keeping the instance and
 * its views for another show.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.market.LoadDetailsBiddingFragment;

import javax.inject.Inject;

public class DialogueAddEmailFromLoadDetails extends Dialog {


    private Activity activity;
    boolean created = false;
    Runnable dismiss;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
   /**
    * Receiver of the entered address. Submit calls it whenever dismiss is non-null, so both must
    * be set together.
    */
   LoadDetailsBiddingFragment loadDetailsBiddingFragment;
    @BindView(R.id.ed_email)
    EditText edEmail;

    private Context context;
    @Inject
    public DialogueAddEmailFromLoadDetails(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before submit for anything to be forwarded. Leaving dismiss null turns submit into
     * a plain hide.
     */
    public void setParameters(Runnable dismiss , LoadDetailsBiddingFragment loadDetailsBiddingFragment){
        this.dismiss = dismiss;
        this.loadDetailsBiddingFragment = loadDetailsBiddingFragment;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_email);
        ButterKnife.bind(this);
        // From here, edEmail and llSubmit are bound and getCreated returns true.
        created = true;
    }

    /**
     * Clears the field for another entry. edEmail is null until onCreate binds it, so call this
     * only after creation.
     */
    public void setMessage() {
        edEmail.setText("");
    }

    @OnClick(R.id.iv_close)
    public void close() {
        hide();
    }


    @OnClick(R.id.ll_submit)
    public void submit() {

        // The dialog hides first, so it closes even when the input is empty.
        hide();
        if (dismiss != null){
            if (!edEmail.getText().toString().trim().equals("")) {
                loadDetailsBiddingFragment.setThirdEmail(edEmail.getText().toString().trim());
            }
        }
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    /**
     * Reports whether onCreate has bound the views, so callers know setMessage can run.
     */
    public Boolean getCreated() {
        return created;
    }

}
