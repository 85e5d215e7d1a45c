/*
 * Shows the cancellation form for a pending load in the user's load list and passes the reason and
 * a cancelledAssign flag to a MyLoadsPendingFragment. setParameters stores the load data,
 * fragment, dismiss runnable and flag, and onCreate reads them on the first show to bind and fill
 * the views. Close and submit only hide the dialog, so the caller can reuse it. On reuse the
 * caller refreshes it through setMessage once getCreated reports true.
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
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;

import javax.inject.Inject;

public class DialogueCancelShipmentFromMyLoads extends Dialog {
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
    MyLoadsPendingFragment myLoadsPendingFragment;
    /**
     * This flag is set by setParameters or setMessage and read only when submit calls the
     * fragment.
     */
    boolean cancelledAssign = false;
    private Context context;
    private Activity activity;

    @Inject
    public DialogueCancelShipmentFromMyLoads(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, String loadId, String loadOwner, MyLoadsPendingFragment myLoadsPendingFragment, boolean cancelled) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.myLoadsPendingFragment = myLoadsPendingFragment;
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
     * The label becomes the load string resource, "#" and the id, such as "...#15" for id "15".
     * The reason box is reset and the flag is replaced.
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
        // The id and owner become empty strings, not null. They are refilled only through
        // setParameters and setMessage.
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
        // dismiss works only as a null check and is never run. For example, a reason of "   "
        // trims to empty and sends nothing, while " broke down " with the flag false calls
        // cancelOrder("broke down", false).
        if (dismiss != null) {
            if (!edCancellationReason.getText().toString().trim().equals("")) {
                myLoadsPendingFragment.cancelOrder(edCancellationReason.getText().toString().trim(), cancelledAssign);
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
