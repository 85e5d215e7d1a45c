/*
 * Shows a modal that asks for a reason for cancelling a load and passes it, together with a
 * cancelledAssign flag, to a LoadDetailsPendingFragment. setParameters must run before the dialog
 * is first shown, because onCreate fills the header from the stored id and owner and re-applies
 * the stored flag. The close icon and the submit layout both hide the dialog and clear the id and
 * owner. Only submit forwards a non-empty trimmed reason.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import javax.inject.Inject;

public class DialogueCancelShipmentFromLoadDetails extends Dialog {

    public interface OnDismissListener {
        void onEditQuantityDismiss(int newQuantity);
    }
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View viewSelected);

    }

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    @BindView(R.id.tv_load_owner_name)
    TextView tvLoadOwnerName;

    @BindView(R.id.ed_cancellation_reason)
    EditText edCancellationReason;

    private Activity activity;
    private Context context;
    Runnable dismiss;
    String loadId;
    String loadOwner;
    boolean created = false;
    LoadDetailsPendingFragment loadDetailsPendingFragment;
    boolean cancelledAssign = false;

    @Inject
    public DialogueCancelShipmentFromLoadDetails(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This only stores values; after onCreate, the header updates only through setMessage.
     */
    public void setParameters(Runnable dismiss, String loadId, String loadOwner,LoadDetailsPendingFragment loadDetailsPendingFragment, boolean cancelledAssign) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
        this.cancelledAssign = cancelledAssign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_shipment);
        ButterKnife.bind(this);
        // The stored flag is passed back in, so setMessage leaves it unchanged on first creation.
        setMessage(loadId,loadOwner,cancelledAssign);
        created = true;
    }

    public void setMessage(String loadId, String loadOwner, boolean cancelledAssign) {
        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+loadId);
        tvLoadOwnerName.setText(loadOwner);
        // setMessage also overwrites the flag, so the last value given to setParameters or
        // setMessage is the one submit sends.
        this.cancelledAssign = cancelledAssign;
    }

    @OnClick(R.id.iv_close)
    public void close() {
        loadId = "";
        loadOwner = "";
        hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        loadId = "";
        loadOwner = "";
        hide();
        // The reason is forwarded only when a dismiss callback exists and the trimmed reason is
        // non-empty. For example, " no truck " goes out as "no truck" with the current flag, while
        // blank input only hides the dialog.
        if(dismiss != null){
            String s = edCancellationReason.getText().toString().trim();
            if(!s.equals("")) {
                loadDetailsPendingFragment.cancelOrder(s,cancelledAssign);
            }
        }
    }

    /**
     * Tells callers whether onCreate has run, and so whether the bound views exist yet.
     */
    public Boolean getCreated (){
        return created;
    }
}
