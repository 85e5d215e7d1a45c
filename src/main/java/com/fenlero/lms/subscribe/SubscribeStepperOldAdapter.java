/*
 * A three-step variant of the subscription stepper adapter. It receives the subscriber, company,
 * user and finish fragments through injection and maps stepper positions to them. Like the
 * four-step adapter, it returns the same injected fragment instances on each createStep call.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import javax.inject.Inject;

/**
 *Adapter that provides steps fragments according to
 *     subscription process.
 */
public class SubscribeStepperOldAdapter extends AbstractFragmentStepAdapter {

    public  final static String CURRENT_STEP_POSITION_KEY = "CURRENT_STEP_POSITION_KEY";

    /**
     * The stepper requests positions below this count, so positions 0, 1 and 2 are the ones it
     * asks for.
     */
    private final int STEPS_COUNT = 3;
    private SubscriberStepFragment subscriberStepFragment;
    private CompanyStepFragment companyStepFragment;
    private UserStepFragment userStepFragment;
    private FinishStepFragment finishStepFragment;


    @Inject
    public SubscribeStepperOldAdapter(
            FragmentManager fm,
            Context context,
            SubscriberStepFragment subscriberStepFragment,
            CompanyStepFragment companyStepFragment,
            UserStepFragment userStepFragment,
            FinishStepFragment finishStepFragment) {
        super(fm,context);
        this.subscriberStepFragment = subscriberStepFragment;
        this.companyStepFragment = companyStepFragment;
        this.userStepFragment = userStepFragment;
        this.finishStepFragment=finishStepFragment;
    }

    /**
     * Position 0 maps to subscriber, 1 to company, 2 to user and 3 to finish; any other position
     * throws UnsupportedOperationException.
     */
    @Override
    public Step createStep(int position) {
        switch (position) {
            case 0:
                return subscriberStepFragment;
            case 1:
                return companyStepFragment;
            case 2:
                return userStepFragment;
            case 3:
                return finishStepFragment;
            default:
                throw new UnsupportedOperationException("No such more subscribe steps");
        }
    }

    /**
     * Delegates to the base class without adding step titles.
     */
    @Override
    public StepViewModel getViewModel(int position) {
        return super.getViewModel(position);
    }

    @Override
    public int getCount() {
        return STEPS_COUNT;
    }
}
