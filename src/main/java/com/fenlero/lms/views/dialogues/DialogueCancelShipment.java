/*
 * Shows a cancellation form for one load and passes the typed reason to a NavFragment.
 * setParameters must run before the first show, because onCreate reads the load id and owner to
 * fill the labels. Later shows skip onCreate, so callers refresh the text with setMessage and use
 * getCreated to know whether the views are bound. Both buttons hide the dialog rather than dismiss
 * it, so the same bound instance can be shown again.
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
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

public class DialogueCancelShipment extends Dialog {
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
     * This is set only after binding and the first setMessage, so true means the view fields are
     * non-null.
     */
    boolean created = false;
    NavFragment navFragment;
    private Context context;
    private Activity activity;

    @Inject
    public DialogueCancelShipment(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, String loadId, String loadOwner, NavFragment navFragment) {
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.loadOwner = loadOwner;
        this.navFragment = navFragment;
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
     * The label is the load string resource plus "#" plus the id, so id "42" ends in "#42". Any
     * reason typed during an earlier use is also cleared here.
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
        hide();
    }

    /**
     * Button click
     */
    @OnClick(R.id.ll_submit)
    public void submit() {

        // The id and owner are blanked before the form is hidden, but the reason text is kept
        // until the following check has read it.
        loadId = "";
        loadOwner = "";

        hide();
        // dismiss is only tested for null and never run, and no cancellation is sent without it.
        // The reason is trimmed first, so "  late " is sent as "late", while "   " becomes empty
        // and sends nothing.
        if (dismiss != null) {
            if (!edCancellationReason.getText().toString().trim().equals("")) {
                navFragment.cancelOrder(edCancellationReason.getText().toString().trim());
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
