/*
 * Dialog offering four choices for a new load. Each choice hides the dialog, then runs the
 * matching runnable given through setParameters and skips it when null. The close icon and the
 * overridden cancel also only hide, so the instance keeps its bound views for the next show.
 * getCreated tells callers whether onCreate has bound them.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueAddLoad extends Dialog {


    private Activity activity;
    boolean created = false;
    /**
     * Actions for the four options. Any left null makes that option simply close the dialog.
     */
    Runnable assignToMySelf, assignToPartner, postForBidding, saveAndDecide;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    @Inject
    public DialogueAddLoad(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Call before the user can tap an option. Options tapped before this, or given null, only hide
     * the dialog.
     */
    public void setParameters(Runnable assignToMySelf, Runnable assignToPartner, Runnable postForBidding, Runnable saveAndDecide){
        this.assignToMySelf = assignToMySelf;
        this.assignToPartner = assignToPartner;
        this.postForBidding = postForBidding;
        this.saveAndDecide = saveAndDecide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_load);
        ButterKnife.bind(this);
        // Marks that ButterKnife has bound ivClose and the click handlers.
        created = true;
    }

    public void setMessage(String message) {

    }

    @OnClick(R.id.ll_assign_to_my_self)
    public void assignToMySelf() {
        // Hiding comes before the action, so the dialog is off screen when the runnable starts.
        hide();
        if (assignToMySelf != null)
            assignToMySelf.run();
    }

    @OnClick(R.id.ll_assign_to_partnet)
    public void assignToPartner() {
        hide();
        if (assignToPartner != null)
            assignToPartner.run();
    }

    @OnClick(R.id.ll_post_for_bidding)
    public void postForBidding() {
        hide();
        if (postForBidding != null)
            postForBidding.run();
    }

    @OnClick(R.id.ll_save_and_decide_later)
    public void saveAndDecideLater() {
        hide();
        if (saveAndDecide != null)
            saveAndDecide.run();
    }

    /**
     * Dialog routes back presses and outside touches through cancel. Overriding it means those
     * only hide, without the dismiss that the base cancel would trigger.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {
        hide();
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }

    /**
     * Reports whether onCreate has bound the views.
     */
    public Boolean getCreated() {
        return created;
    }

}
