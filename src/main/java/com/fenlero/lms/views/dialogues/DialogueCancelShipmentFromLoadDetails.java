/*
 * Shows the cancellation form for a pending load from the load details screen and passes the
 * reason to a LoadDetailsPendingFragment. An extra cancelledAssign flag is stored by setParameters
 * and can be changed by setMessage. submit passes it with the reason. setParameters must run
 * before the first show because onCreate fills the labels from the stored fields. Afterwards the
 * dialog is hidden and reused, and getCreated tells the caller when setMessage can be used.
 */
package com.fenlero.lms.views.dialogues;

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
    Runnable dismiss;
    String loadId;
    String loadOwner;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_load_owner_name)
    TextView tvLoadOwnerName;
    @BindView(R.id.ed_cancellation_reason)
    EditText edCancellationReason;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    boolean created = false;
    LoadDetailsPendingFragment loadDetailsPendingFragment;
    /**
     * This flag is not used by the dialog itself. It is only passed as the second argument to the
     * fragment's cancelOrder.
     */
    boolean cancelledAssign = false;
    private Context context;
    private Activity activity;

    @Inject
    public DialogueCancelShipmentFromLoadDetails(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, String loadId, String loadOwner, LoadDetailsPendingFragment loadDetailsPendingFragment, boolean cancelled) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
        this.cancelledAssign = cancelled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_shipment);
        ButterKnife.bind(this);
        setMessage(loadId, loadOwner, cancelledAssign);
        created = true;
    }

    /**
     * This overwrites cancelledAssign as well as the labels, so a reused dialog sends whichever
     * value was last passed to setParameters or here.
     */
    public void setMessage(String loadId, String loadOwner, boolean cancelledAssign) {
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + loadId);
        tvLoadOwnerName.setText(loadOwner);
        this.cancelledAssign = cancelledAssign;
        edCancellationReason.setText("");
    }

    /**
     * Button click
     */
    @OnClick(R.id.iv_close)
    public void close() {
        // Closing only blanks the stored id and owner and hides. No cancellation is sent and the
        // flag is kept.
        loadId = "";
        loadOwner = "";
        hide();
    }

    /**
     * Button click
     */
    @OnClick(R.id.ll_submit)
    public void submit() {

        loadId = "";
        loadOwner = "";

        hide();
        // Nothing is sent when dismiss is null or the trimmed reason is empty. For example, reason
        // " no truck " with cancelledAssign true calls cancelOrder("no truck", true).
        if (dismiss != null) {
            if (!edCancellationReason.getText().toString().trim().equals("")) {
                loadDetailsPendingFragment.cancelOrder(edCancellationReason.getText().toString().trim(), cancelledAssign);
            }

        }
    }

    public Boolean getCreated() {
        return created;
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int rowToRemove);
    }
}
