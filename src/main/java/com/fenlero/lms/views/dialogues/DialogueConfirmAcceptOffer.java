/*
 * Confirmation dialog that shows a load number and, when the submit area is tapped, runs an action
 * the caller supplied. Callers pass the action and number through setParameters before the first
 * show, and onCreate then inflates the layout, binds views and writes the text. Both buttons only
 * hide the window, so onCreate does not run again on later shows, and new text must go through
 * setMessage.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueConfirmAcceptOffer extends Dialog {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    @Inject
    public DialogueConfirmAcceptOffer(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;
    String message;
    Runnable dismiss;
    boolean created = false;
    private Activity activity;

    /**
     * Only stores the values; the shown text changes at onCreate or through setMessage.
     */
    public void setParameters(Runnable dismiss, String message) {
        this.dismiss = dismiss;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_accept_offer);
        ButterKnife.bind(this);
        // Binding must come first because setMessage writes to tvLoadId.
        setMessage(message);
        // getCreated reads this flag, so callers can tell that a later show will not rerun
        // onCreate and that they must call setMessage themselves.
        created = true;
    }

    public void setMessage(String message) {

        // With message "123" this shows the load string followed by "#123"; tvLoadId stays null
        // until onCreate has bound it.
        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+ message);

    }

    @OnClick(R.id.iv_close)
    public void close() {
        this.message = "";
        this.hide();
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        this.message = "";
        this.hide();
        // The action runs after hiding, and only when setParameters supplied one.
        if (this.dismiss != null)
            this.dismiss.run();
    }

    public Boolean getCreated() {
        return this.created;
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int position);
    }
}
