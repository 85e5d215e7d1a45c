/*
 * Shows a modal that asks for a reason for cancelling a load and passes a non-empty reason to a
 * NavFragment. Callers supply the callback, load id, owner name and fragment through setParameters
 * before the dialog is first shown, because onCreate reads them to fill the header. The close icon
 * and the submit layout both hide the dialog and clear the stored id and owner. Only submit
 * forwards the trimmed reason.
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
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

public class DialogueCancelShipment extends Dialog {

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
    NavFragment navFragment;

    @Inject
    public DialogueCancelShipment(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This only stores values; after onCreate has run, the header text changes only if setMessage
     * is also called.
     */
    public void setParameters(Runnable dismiss, String loadId, String loadOwner,NavFragment navFragment) {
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
        // The header is filled only after ButterKnife.bind, since the text views are null until
        // then.
        setMessage(loadId,loadOwner);
        created = true;
    }

    public void setMessage(String loadId, String loadOwner) {
        // Id "42" shows the R.string.load text followed by "#42"; a null id shows "#null".
        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+loadId);
        tvLoadOwnerName.setText(loadOwner);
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
        // The reason is forwarded only when a dismiss callback was supplied and the trimmed text
        // is non-empty. For example, "  late  " is sent as "late", while an all-space entry just
        // hides the dialog.
        if(dismiss != null){
            String s = edCancellationReason.getText().toString().trim();
            if(!s.equals("")) {
                navFragment.cancelOrder(s);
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
