/*
 * Shows a bid-documents notice whose buttons depend on the cb_confirm checkbox: unchecked shows
 * the update-later button, and checked shows the ok button. Both buttons clear the message and run
 * the Runnable passed to setParameters, but ok dismisses the window while update-later only hides
 * it. The close icon hides the dialog without running the Runnable. dismiss() and cancel() are
 * overridden as the click handlers, so any other code that calls them gets the same behaviour.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int quantityDifference);
    }

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.bt_ok)
    TextView btOk;

    @BindView(R.id.bt_update_later)
    TextView btUpdateLater;
    private Context context;
    private Activity activity;

    String message;
    boolean created = false;
    Runnable dismiss;

    /**
     * View constructor
     * @param context activity
     */
    @Inject
    public DialoguePlaceBid(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the Runnable used by ok and update later; it may be null, which both handlers check.
     */
    public void setParameters(String message, Runnable runnable) {
        this.dismiss = runnable;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bid_documents);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
        // Sets the unchecked layout, with ok hidden and update later visible, which is the same
        // pair the checkbox handler sets for false.
        btOk.setVisibility(View.GONE);
        btUpdateLater.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        if(!tvMessage.getText().toString().equals("")) {

        }
    }

    @OnClick(R.id.bt_ok)
    @Override
    public void dismiss() {
        //hide dialogue
        message = "";
        // super.dismiss() removes the window but keeps the instance and its views for the next
        // show. Any caller of dismiss() also triggers the stored callback.
        super.dismiss();

        if(dismiss != null)
            dismiss.run();
    }

    @OnClick(R.id.bt_update_later)
    public void updateLater() {
        //hide dialogue
        message = "";
        hide();

        if(dismiss != null)
            dismiss.run();
    }

    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        //hide dialogue
        message = "";
        // Because of this override, a back press, which Dialog routes through cancel(), also only
        // hides the dialog and skips the Runnable.
        hide();
    }

    public Boolean getCreated() {
        return created;
    }


    @OnCheckedChanged(R.id.cb_confirm)
    protected void noDocumentsDontShowAgian(CompoundButton buttonView, boolean isChecked){

        if (isChecked)
        {
            btOk.setVisibility(View.VISIBLE);
            btUpdateLater.setVisibility(View.GONE);
        }
        else
        {
            btOk.setVisibility(View.GONE);
            btUpdateLater.setVisibility(View.VISIBLE);

        }
    }
}
