/*
 * Confirms cancelling a bid on one load: it shows the load number and runs the caller's Runnable
 * when the user submits. setParameters must come before the first show(), because onCreate writes
 * the message into the bound text view. Both buttons only hide the dialog, so onCreate runs once,
 * and a later message appears only through an explicit setMessage call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

public class DialogueCancelBid extends Dialog {
    private Context context;
    private Activity activity;
    String  message;
    Runnable dismiss;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    boolean created = false;

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @Inject
    public DialogueCancelBid(Context context) {

        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, String message) {
        this.dismiss = dismiss;
        this.message =  message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_bid);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }
    public void setMessage(String message) {
        // For the message "123", the text reads the localized load label followed by #123.
        tvLoadId.setText(context.getResources().getString(R.string.load)+"#"+message);
    }

    @OnClick(R.id.iv_close)
    public void  close()  {
        message = "";
        hide();
    }


    @OnClick(R.id.ll_submit)
    public void  submit()  {
        message = "";
        hide();
        // Hides the dialog before the callback runs. A null Runnable makes submit behave like
        // close.
        if(dismiss!=null)dismiss.run();
    }

    public Boolean getCreated()
    {
        return this.created;
    }
    public interface OnDismissListener {
        void onEditQuantityDismiss( int newQuantity );
    }
    public interface OnConfirmListener{
        void onEditQuantityConfirm(View units);
    }

}
