/*
 * Dialog that asks whether capacity is full or partial and reports the choice to the nav
 * fragment's updateCapacity on submit. Radio clicks update two flags, at most one of which is
 * true. submit hides the dialog, sends true for full or for no choice, and false for partial, then
 * runs the dismiss callback if one was set. setParameters must supply the fragment before submit
 * is tapped.
 */
package com.fenlero.lms.views.dialogues;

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
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueCapacity extends Dialog {

    private Context context;


    @Inject
    public DialogueCapacity(Context context) {
        super(context);
        this.context = context;
    }


    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;


    @BindView(R.id.rgCapacity)
    RadioGroup rgCapacity;


    @BindView(R.id.rbFull)
    RadioButton rbFull;

    @BindView(R.id.rbPartial)
    RadioButton rbPartial;


    String message;
    Runnable dismiss;
    private Activity activity;
    boolean created = false;
    NavFragment navFragment;

    /**
     * At most one of fully and partial is true. Both start false, which means no choice has been
     * made yet.
     */
    boolean fully = false;
    boolean partial = false;


    public void setParameters(Runnable dismiss, NavFragment navFragment) {
        this.dismiss = dismiss;

        this.navFragment = navFragment;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_capacity);


        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String s) {


    }

    @OnClick({R.id.rbFull, R.id.rbPartial})
    public void onRadioButtonClicked(RadioButton radioButton) {


        // isChecked is read after the click has been applied, so it reflects the new state. A
        // click that leaves the button unchecked changes neither flag.
        boolean checked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.rbFull:

                if (checked) {
                    Timber.d("ret update capacity full: true");
                    fully = true;
                    partial = false;
                }
                break;
            case R.id.rbPartial:

                if (checked) {
                    Timber.d("ret update capacity full: false");
                    partial = true;
                    fully = false;
                }
                break;
        }
    }


    @OnClick(R.id.ll_submit)
    public void submit() {
        this.message = "";
        this.hide();


        // With no choice made, the last branch also sends true, so tapping submit at once calls
        // updateCapacity(true), the same as choosing full.
        if (fully) {
            navFragment.updateCapacity(true);
        } else if (partial) {
            navFragment.updateCapacity(false);
        } else {
            navFragment.updateCapacity(true);
        }


        // Runs only after updateCapacity has returned, and is skipped when setParameters passed a
        // null callback.
        if (dismiss != null) {
            dismiss.run();
        }


    }


    public Boolean getCreated() {
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int amount);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View view);
    }
}
