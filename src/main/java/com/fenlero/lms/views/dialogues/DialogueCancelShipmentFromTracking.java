/*
 * Dialog that shows a load's id and owner, collects a free-text cancellation reason, and passes a
 * non-blank reason to the tracking fragment's cancelOrder. Callers set the values with
 * setParameters before the first show, because onCreate reads them to fill the views. After that,
 * getCreated tells whether the views are bound, so setMessage can refresh them directly. Both
 * buttons hide the dialog rather than dismiss it, and both clear the stored id and owner.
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
import com.fenlero.lms.mvp.vp.myFreights.TrackingFragment;

import javax.inject.Inject;

public class DialogueCancelShipmentFromTracking extends Dialog {

    private Context context;


    @Inject
    public DialogueCancelShipmentFromTracking(Context context) {
        super(context);
        this.context = context;
    }


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;


    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    @BindView(R.id.tv_load_owner_name)
    TextView tvLoadOwnerName;

    @BindView(R.id.ed_cancellation_reason)
    EditText edCancellationReason;

    String loadId;
    String loadOwner;
    Runnable dismiss;
    private Activity activity;
    /**
     * Becomes true only at the end of onCreate. Until then the bound view fields are null, and a
     * call to setMessage would throw.
     */
    boolean created=false;
    TrackingFragment trackingFragment;


    public void setParameters(Runnable dismiss, String loadId, String loadOwner, TrackingFragment trackingFragment) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.trackingFragment=trackingFragment;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_cancel_shipment);


        ButterKnife.bind(this);
        setMessage(loadId, loadOwner);
        created = true;
    }

    public void setMessage(String loadId, String loadOwner) {


        // The label is the localized load string, a hash sign and the id, so id 42 shows the load
        // text followed by #42.
        tvLoadId.setText(context.getResources().getString(R.string.load) + "#" + loadId);
        tvLoadOwnerName.setText(loadOwner);
        // Clears any reason typed before, so a hidden dialog that is shown again starts with an
        // empty field.
        edCancellationReason.setText("");

    }


    @OnClick(R.id.iv_close)
    public void close() {
        this.loadOwner = "";
        this.loadId = "";
        this.hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        this.loadOwner = "";
        this.loadId = "";
        this.hide();

        // The reason is read after hide, which only hides the window, so the typed text is still
        // there. It is trimmed first: input of only spaces sends nothing, and " late " is sent as
        // "late".
        if(dismiss!=null && !edCancellationReason.getText().toString().trim().equals("")){
            trackingFragment.cancelOrder(edCancellationReason.getText().toString().trim());
        }


    }


    public Boolean getCreated() {
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int amount);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
}
