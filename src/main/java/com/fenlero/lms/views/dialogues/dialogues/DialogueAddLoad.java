/*
 * Shows a dialog with four choices for a new load and a close icon. The caller hands one Runnable
 * per choice to setParameters. Each choice handler hides the dialog first and then runs its
 * Runnable if one was given, so a choice left null only closes the dialog. onCreate inflates the
 * layout, lets ButterKnife wire the views and click handlers, and sets the flag that getCreated
 * reports.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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
    /**
     * These are set through setParameters and read only at click time, so they can be replaced
     * between showings of the same instance.
     */
    Runnable assignToMySelf, assignToPartner, postForBidding, saveAndDecide;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * This turns true only after onCreate has inflated the layout and bound the views, so callers
     * can use getCreated to tell whether bindings exist yet.
     */
    boolean created = false;

    private Activity activity;
    private Context context;

    @Inject
    public DialogueAddLoad(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable assignToMySelf, Runnable assignToPartner, Runnable postForBidding, Runnable saveAndDecide) {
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

        created = true;
    }

    @OnClick(R.id.tv_assign_to_myself)
    public void assignToMySelf(){
        // hide keeps this instance and its bindings, so it can be shown again; the action runs
        // after the dialog is out of view.
        hide();
        if (assignToMySelf != null){
            assignToMySelf.run();
        }
    }

    @OnClick(R.id.tv_assign_to_partner)
    public void assignToPartner(){
        hide();
        if (assignToPartner != null){
            assignToPartner.run();
        }
    }

    @OnClick(R.id.tv_post_for_bidding)
    public void postForBidding(){
        hide();
        if (postForBidding != null){
            postForBidding.run();
        }
    }

    @OnClick(R.id.tv_save_decide)
    public void saveAndDecideLater(){
        hide();
        if (saveAndDecide != null){
            saveAndDecide.run();
        }
    }

    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){
        hide();
    }

    public Boolean getCreated() {
        return created;
    }

    public void setMessage(String message) {
        // update UI components with message if you want

    }

    public interface OnConfirmListener{
        void onEditQuantityConfirm(View view);
    }

    public interface OnDismissListener{
        void onEditQuantityDismiss(int qtyToAllocate);
    }
}
