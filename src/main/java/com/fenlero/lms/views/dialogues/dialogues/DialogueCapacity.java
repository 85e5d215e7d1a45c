/*
 * Shows a dialog where the user picks full or partial capacity, and runs a caller-supplied action
 * on submit. setParameters stores that Runnable before the dialog is shown. onCreate inflates the
 * layout, binds the views, and then sets created, which getCreated reports. Radio clicks set the
 * fully or partial flag when the clicked button ends up checked. submit hides the dialog and then
 * runs the stored action, if there is one.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueCapacity extends Dialog {

    @BindView(R.id.rgCapacity)
    RadioGroup rgCapacity;
    @BindView(R.id.rbFull)
    RadioButton rbFull;
    @BindView(R.id.rbPartial)
    RadioButton rbPartial;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Becomes true only at the end of onCreate, once the bound view fields are usable. Callers can
     * read it through getCreated.
     */
    boolean created = false;
    Runnable dismiss ;
    String message;
    boolean fully = false;
    boolean partial = false;

    private Context context;
    private Activity activity;

    @Inject
    public DialogueCapacity(Context context) {
        super(context);
        this.context = context;
    }
    public void setParameters(Runnable runnable){
        this.dismiss = runnable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_capacity);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    /**
     * Both flags can only change from false to true here, and nothing in this class clears either
     * one. For example, a click on Full and then on Partial leaves both fully and partial true.
     */
    @OnClick({R.id.rbPartial, R.id.rbFull})
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.rbFull:
                if (checked)
                    fully = true;
                break;
            case R.id.rbPartial:
                if (checked)
                    partial = true;

                break;

            default:
                break;

        }
    }
    public void setMessage(String message) {
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        // hide keeps the created dialog, so it can be shown again without running onCreate again.
        // The action runs after hiding, and it is skipped when setParameters was never called.
        message = "";
        hide();
        if (dismiss!=null)
            dismiss.run();
    }
    public Boolean getCreated() {
        return created;
    }
    public interface OnConfirmListener {
        void onEditQuantityConfirm(View v);
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int q);
    }
}
