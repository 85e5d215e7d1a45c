/*
 * Lets the user resend a load to an external partner by email, showing the load's own price and an
 * editable new price. setParameters stores the owning fragment, the assignment and the load, and
 * fills the views at once only if onCreate has already run; otherwise onCreate fills them on the
 * first show. On submit, a non-blank email hides the dialog and hands a new GetResendExternal to
 * the fragment's resendToExternalPartner.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetResendExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import javax.inject.Inject;

public class DialogueResendToExternalPartner extends Dialog {
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.tv_own_price)
    TextView tvOwnPrice;
    @BindView(R.id.ed_new_price)
    EditText edNewPrice;
    GetAssignExternal getAssignExternal;
    String message;
    boolean created  = false;
    boolean gps=false;
    boolean trasmitt=false;
    boolean pallet  = false;
    SendSearchLoad sendSearchLoad;
    LoadDetailsPendingFragment loadDetailsPendingFragment;
    private Activity activity;
    private Context context;
    GetResendExternal getResendExternal;

    @Inject
    public DialogueResendToExternalPartner(Context context) {
        super(context);
        this.context = context;
    }


    public void setParameters(final LoadDetailsPendingFragment loadDetailsPendingFragment, GetAssignExternal getAssignExternal , SendSearchLoad sendSearchLoad) {
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
        this.getAssignExternal = getAssignExternal;
        this.sendSearchLoad = sendSearchLoad;

        // Views exist only after onCreate, so before the first show the values are left for
        // onCreate to apply.
        if (created) {
            edEmail.setText(getAssignExternal.getUsername());
            tvOwnPrice.setText(context.getResources().getString(R.string.currency_euro)+sendSearchLoad.getOwnPrice());
            edNewPrice.setText(String.valueOf(sendSearchLoad.getOwnPrice()));

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resend_to_external_partner);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
        // Reads the load and the assignment directly, so setParameters must be called before the
        // first show.
        tvOwnPrice.setText(context.getResources().getString(R.string.currency_euro)+sendSearchLoad.getOwnPrice());

        edEmail.setText(getAssignExternal.getUsername());
        edNewPrice.setText(String.valueOf(sendSearchLoad.getOwnPrice()));

    }

    public void setMessage(String message) {
    }

    /**
     * Overrides Dialog.cancel without calling super, so the back key, which cancels a cancelable
     * dialog, also only hides it, and no cancel listener runs.
     */
    @Override
    @OnClick(R.id.ll_close)
    public void cancel() {
        message = "";
        hide();
    }


    public Boolean getCreated() {
        return created;
    }

    /**
     * A fresh request is built on every tap. A blank or whitespace-only email sets an error and
     * keeps the dialog open; otherwise the untrimmed email goes into both the assignment and the
     * request. The price is copied as text only when the field is non-empty, so "" leaves it unset
     * while " " is passed as is.
     */
    @OnClick(R.id.ll_submit)
    protected void resend() {
        getResendExternal = new GetResendExternal();
        edEmail.setError(null);
        edEmail.clearFocus();
        if (edEmail.getText().toString().trim().equals("")) {
            edEmail.setError(context.getResources().getString(R.string.error_invalid_email_pattern));
        }else {
            hide();
            getAssignExternal.setUsername( edEmail.getText().toString());
            getResendExternal.setUsername( edEmail.getText().toString());
            if (!edNewPrice.getText().toString().equals("")) getResendExternal.setOwnPrice( edNewPrice.getText().toString());
            loadDetailsPendingFragment.resendToExternalPartner(getResendExternal);
        }
    }



    public interface OnDismissListener {
        void onEditQuantityDismiss(int odlQuantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View cl);
    }


}
