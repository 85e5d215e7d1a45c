/*
 * Shows a message dialog with a close icon and two exit buttons, only one of which is visible at a
 * time depending on a checkbox. A caller passes a message and a callback through setParameters
 * before the first show. onCreate then inflates the layout, binds the views and shows only the
 * update-later button. Both buttons close the window and then run the callback; the close icon
 * closes it without the callback.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialoguePlaceBid extends Dialog {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_ok)
    TextView btOk;
    @BindView(R.id.bt_update_later)
    TextView btUpdateLater;

    /**
     * Callback run after the OK or update-later button closes the window; when null, nothing runs.
     */
    Runnable dismiss;


    private Context context;
    private Activity activity;

    String message;

    /**
     * Set true at the end of onCreate and never reset, so getCreated tells a caller whether the
     * views have been bound.
     */
    boolean created = false;

    @Inject
    public DialoguePlaceBid(Context context) {
        super(context);
        this.context = context;

    }


    /**
     * Call before the first show. onCreate reads message once, and a dismissed dialog stays
     * created, so later calls are not re-read by onCreate.
     */
    public void setParameters(String message, Runnable dismiss) {
        this.dismiss = dismiss;


        this.message = message;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bid_documents);
        ButterKnife.bind(this);
        setMessage(message);

        created = true;
        // The starting state matches an unchecked checkbox, with only the update-later button
        // shown.
        btOk.setVisibility(View.GONE);
        btUpdateLater.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        if (!tvMessage.getText().toString().equals("")) {

        }

    }

    /**
     * Bound to the OK button. Because this overrides Dialog.dismiss, any code that calls dismiss()
     * also runs the callback once the window is closed.
     */
    @OnClick(R.id.bt_ok)
    @Override
    public void dismiss() {

        message = "";

        // super.dismiss() removes the window; onCreate still does not run again on the next show
        // and created stays true.
        super.dismiss();

        if (dismiss != null) {
            dismiss.run();
        }
    }

    @OnClick(R.id.bt_update_later)
    public void updateLater() {
        message = "";

        super.dismiss();

        if (dismiss != null) {
            dismiss.run();
        }
    }

    /**
     * Bound to the close icon. A back press on a cancelable Dialog also calls cancel(), so both
     * close the window without the callback and without the cancel notification that Dialog.cancel
     * would send.
     */
    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        message = "";

        super.dismiss();
    }

    public Boolean getCreated() {
        return created;
    }

    @OnCheckedChanged(R.id.ch_no_document)
    protected void noDocumentsDontShowAgian(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            btOk.setVisibility(View.VISIBLE);
            btUpdateLater.setVisibility(View.GONE);
        } else {
            btOk.setVisibility(View.GONE);
            btUpdateLater.setVisibility(View.VISIBLE);
        }
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }
}
