/*
 * Connects the fragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each id in the given source view and writes the result into the target's
 * fields. unbind nulls those same fields and drops its own reference to the fragment.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * View Binding for the Subscriber Step Fragment
 */
public class SubscriberStepFragment_ViewBinding implements Unbinder {
    private SubscriberStepFragment target;

    public SubscriberStepFragment_ViewBinding(SubscriberStepFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field if the id is absent, so a
        // layout lacking any of these ids fails at bind time.
        target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
        // The typed lookups also check that each view is of the expected class, here ViewGroup and
        // AppCompatSpinner.
        target.subscriberFormView = Utils.findRequiredViewAsType(source, R.id.subscriber_form, "field 'subscriberFormView'", ViewGroup.class);
        target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'typeSpinner'", AppCompatSpinner.class);
        target.packageSpinner = Utils.findRequiredViewAsType(source, R.id.account_package, "field 'packageSpinner'", AppCompatSpinner.class);
        target.planSpinner = Utils.findRequiredViewAsType(source, R.id.account_plan, "field 'planSpinner'", AppCompatSpinner.class);
        target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.account_language, "field 'languageSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        SubscriberStepFragment target = this.target;
        // Because the first unbind nulls target, any repeat call lands here and throws instead of
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.progressView = null;
        target.subscriberFormView = null;
        target.typeSpinner = null;
        target.packageSpinner = null;
        target.planSpinner = null;
        target.languageSpinner = null;
    }
}
