/*
 * Shows a delivery notice naming a company and a load id, with a submit area and a close icon.
 * setParameters stores the callback and the values, and writes them straight to the views once the
 * dialog has been created; before that, onCreate copies the stored values in. Submit hides the
 * dialog and then runs the callback, while close only hides it. A later show of the same instance
 * does not rerun onCreate, so new values arrive only through setParameters.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;

import javax.inject.Inject;

public class DialogueDelivery extends Dialog {

    Runnable dismiss;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
            String message;


    private Activity activity;
    private Context context;

    Integer loadId;
    String companyName;
    NotificationsCenterFragment notificationsCenterFragment;


    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }


    @Inject
    public DialogueDelivery(Context context) {
        super(context);
        this.context = context;
    }


    public void setParameters(Runnable dismiss, Integer loadId , String name){
        this.dismiss = dismiss;
        this.loadId = loadId;
        this.companyName = name;
        // Before onCreate the views are unbound, so the values wait in the fields until onCreate
        // copies them.
        if (created){
            tvDeliveryName.setText(name);
            tvLoadId.setText(String.valueOf(loadId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery);
        ButterKnife.bind(this);
        setMessage(message);
        tvDeliveryName.setText(companyName);
        // String.valueOf turns a loadId of 42 into "42", and a null loadId into the text "null".
        tvLoadId.setText(String.valueOf(loadId));
        created = true;
    }


    boolean created = false;


    public void setMessage(String message) {
    }



    @OnClick(R.id.ll_submit)
    public void submit(){
        message = "";
        hide();
        if (dismiss != null)
            dismiss.run();
    }


    public Boolean getCreated() {
        return created;
    }

    @OnClick(R.id.iv_close)
    public void close(){
        hide();
    }




}
