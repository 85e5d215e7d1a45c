package com.fenlero.lms.subscribe.step.finish;

import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

/**
 * Last sign-up step; the stepper adapters hold it, the current one shows it at no position.
 */
public class FinishStepFragment extends BaseFragment<FinishStepPresenter> implements Step {

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }
}
