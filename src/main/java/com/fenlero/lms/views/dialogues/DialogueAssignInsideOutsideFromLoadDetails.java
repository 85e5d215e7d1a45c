/*
 * Offers internal assignment or external assignment by email from the load-details screen, passing
 * the external address to LoadDetailsPendingFragment. It inflates
 * dialog_assign_inside_outside_load_details rather than the shared layout, but binds the same ids:
 * ed_email, ll_close, ll_assign_inside and tv_send. setParameters must store the callback and the
 * fragment before the user taps anything. Close, inside and send all end in hide, so the dialog
 * instance and its views survive for reuse.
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
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;

import javax.inject.Inject;

public class DialogueAssignInsideOutsideFromLoadDetails extends Dialog {

    /**
     * Flips to true at the end of onCreate; callers read it via getCreated to learn whether the
     * layout is inflated.
     */
    boolean created = false;

    @BindView(R.id.ed_email)
    EditText edEmail;

    GetAddLoad getAddLoad;
    String message;
    Runnable runnableInside;
    Runnable runnableOutside;
    LoadDetailsPendingFragment loadDetailsPendingFragment;

    private Activity activity;
    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;

    private Context context;

    @Inject
    public DialogueAssignInsideOutsideFromLoadDetails(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The stored runnableInside and loadDetailsPendingFragment are used directly by the click
     * handlers, so this must be called before the dialog is shown.
     */
    public void setParameters(Runnable runnableInside, Runnable runnableOutside, LoadDetailsPendingFragment loadDetailsPendingFragment) {
        this.runnableInside = runnableInside;
        this.runnableOutside = runnableOutside;
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any layout used here must contain the four ids that binding requires, or binding throws.
        setContentView(R.layout.dialog_assign_inside_outside_load_details);

        ButterKnife.bind(this);

        setMessage(message);

        created = true;
    }

    public void setMessage(String message) {

    }

    /**
     * Without super, cancelling by back press also only hides the dialog and empties message,
     * leaving it reusable.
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
        // The callback runs after hiding, so whatever the callback shows is not hidden behind this
        // dialog.
        hide();
        runnableInside.run();
    }

    @OnClick(R.id.tv_send)
    protected void assignOutside() {

        // Clears the earlier error and focus so each send attempt is validated afresh.
        edEmail.setError(null);
        edEmail.clearFocus();
        if (edEmail.getText().toString().trim().equals(""))
            edEmail.setError(context.getResources().getString(R.string.error_invalid_email_pattern));
        else {
            hide();
            loadDetailsPendingFragment.assignToExternal(edEmail.getText().toString().trim());
        }
    }

    public interface OnConfirmListener {
        public void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        public void onEditQuantityDismiss(int value);
    }

}
