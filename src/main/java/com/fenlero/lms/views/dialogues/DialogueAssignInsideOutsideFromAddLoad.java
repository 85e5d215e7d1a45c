/*
 * Offers the same choice between internal assignment and external assignment by email, but for the
 * add-load screen, with AddLoadDetailsFragment receiving the external address. setParameters
 * stores the callback and the fragment, and onCreate inflates the shared
 * dialog_assign_inside_outside layout and binds it. The close, inside and send controls then reach
 * cancel, assignInside and assignOutside. Each path hides rather than dismisses, so one instance
 * can be reopened with its views intact.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;

import javax.inject.Inject;

public class DialogueAssignInsideOutsideFromAddLoad extends Dialog {

    /**
     * Set true at the end of onCreate and read through getCreated, which tells a caller whether
     * the views are built yet.
     */
    boolean created = false;

    @BindView(R.id.ed_email)
    EditText edEmail;

    GetAddLoad getAddLoad;
    String message;
    Runnable runnableInside;
    Runnable runnableOutside;
    AddLoadDetailsFragment addLoadDetailsFragment;

    private Activity activity;
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;

    private Context context;

    @Inject
    public DialogueAssignInsideOutsideFromAddLoad(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Call before the dialog can receive taps: assignInside runs runnableInside, and assignOutside
     * calls addLoadDetailsFragment, and neither checks the field first.
     */
    public void setParameters(Runnable runnableInside, Runnable runnableOutside, AddLoadDetailsFragment addLoadDetailsFragment) {
        this.runnableInside = runnableInside;
        this.runnableOutside = runnableOutside;
        this.addLoadDetailsFragment = addLoadDetailsFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_assign_inside_outside);

        // Must come after setContentView so that the bound views exist in the dialog window.
        ButterKnife.bind(this);

        setMessage(message);

        created = true;
    }

    public void setMessage(String message) {

    }

    /**
     * Because super is not called, a cancel from a back press also just hides the dialog and
     * clears message instead of dismissing it.
     */
    @OnClick(R.id.ll_close)
    @Override
    public void cancel() {
        message = "";
        hide();
    }

    public Boolean getCreated() {
        return created;
    }

    @OnClick(R.id.ll_assign_inside)
    protected void assignInside() {
        // Hiding first keeps this dialog from covering whatever the callback opens.
        hide();
        runnableInside.run();
    }

    @OnClick(R.id.tv_send)
    protected void assignOutside() {

        // Resets any earlier error and drops focus before validating again.
        edEmail.setError(null);
        edEmail.clearFocus();
        if (edEmail.getText().toString().trim().equals(""))
            edEmail.setError(context.getResources().getString(R.string.error_invalid_email_pattern));
        else {
            hide();
            addLoadDetailsFragment.assignToExternal(edEmail.getText().toString().trim());
        }
    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int value);
    }

}
