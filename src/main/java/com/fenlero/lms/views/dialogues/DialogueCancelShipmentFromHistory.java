/*
 * Shows the cancellation form for a load opened from history and passes the typed reason to a
 * HistoryDetailsFragment. The caller stores the load id, owner, fragment and a dismiss runnable
 * with setParameters before the first show, since onCreate binds the views and fills them from
 * those fields. The dialog is hidden rather than dismissed and is reused, so on later shows the
 * caller calls setMessage directly. getCreated reports whether that is possible yet.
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
import com.fenlero.lms.mvp.vp.history.HistoryDetailsFragment;

import javax.inject.Inject;

public class DialogueCancelShipmentFromHistory extends Dialog {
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
    /**
     * This turns true at the end of onCreate. Before that the bound views are null and setMessage
     * would fail.
     */
    boolean created = false;
    HistoryDetailsFragment historyDetailsFragment;
    private Context context;
    private Activity activity;

    @Inject
    public DialogueCancelShipmentFromHistory(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, String loadId, String loadOwner, HistoryDetailsFragment historyDetailsFragment) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.historyDetailsFragment = historyDetailsFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_shipment);
        ButterKnife.bind(this);
        setMessage(loadId, loadOwner);
        created = true;
    }

    /**
     * For id "7" the label reads as the load string followed by "#7". The reason box is emptied so
     * a new cancellation starts blank.
     */
    public void setMessage(String loadId, String loadOwner) {
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + loadId);
        tvLoadOwnerName.setText(loadOwner);
        edCancellationReason.setText("");
    }

    /**
     * Button click
     */
    @OnClick(R.id.iv_close)
    public void close() {
        loadId = "";
        loadOwner = "";
        // hide keeps the dialog and its bindings, so a later show does not run onCreate again.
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
        // The fragment is called only when a dismiss runnable was given and the trimmed reason is
        // non-empty. The runnable itself is never run. For example, " wrong date " is sent as
        // "wrong date".
        if (dismiss != null) {
            if (!edCancellationReason.getText().toString().trim().equals("")) {
                historyDetailsFragment.cancelOrder(edCancellationReason.getText().toString().trim());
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
