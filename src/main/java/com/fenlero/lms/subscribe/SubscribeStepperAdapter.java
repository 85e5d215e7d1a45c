/*
 * Feeds a stepstone stepper with the subscription steps. It holds injected step fragments and maps
 * stepper positions to them in createStep. getCount fixes the number of steps at four, so the
 * stepper asks for positions 0 to 3. createStep returns the same injected fragment objects on
 * every call instead of creating new ones.
 */
package com.fenlero.lms.subscribe;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenlero.lms.subscribe.step.bankDocumentsAndPackages.BankDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.company.CompanyStepFragment;
import com.fenlero.lms.subscribe.step.finish.FinishStepFragment;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.fenlero.lms.subscribe.step.subscriber.SubscriberStepFragment;
import com.fenlero.lms.subscribe.step.trucksAndPackages.TrucksAndPackagesStepFragment;
import com.fenlero.lms.subscribe.step.user.UserStepFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import javax.inject.Inject;

/**
 *Adapter that provides steps fragments according to
 *     subscription process.
 */
public class SubscribeStepperAdapter extends AbstractFragmentStepAdapter {

    public final static String CURRENT_STEP_POSITION_KEY = "CURRENT_STEP_POSITION_KEY";

    /**
     * Must agree with the cases in createStep: raising it without adding a case makes the new
     * position reach the default branch and throw.
     */
    private final int STEPS_COUNT = 4;
    private SubscriberStepFragment subscriberStepFragment;
    private  TrucksAndPackagesStepFragment trucksStepFragment;
    private CompanyStepFragment companyStepFragment;
    private UserStepFragment userStepFragment;
    private FinishStepFragment finishStepFragment;
    private OtherDocumentsStepFragment legalDocumentsStepFragment;
    private BankDocumentsStepFragment BankDocumentsStepFragment;


    @Inject
    public SubscribeStepperAdapter(
            FragmentManager fm,
            Context context,
            SubscriberStepFragment subscriberStepFragment,
            TrucksAndPackagesStepFragment trucksAndPackagesStepFragment,
            CompanyStepFragment companyStepFragment,
            UserStepFragment userStepFragment,
            FinishStepFragment finishStepFragment,
            OtherDocumentsStepFragment othersDocumentsStepFragment,
          BankDocumentsStepFragment bankDocumentsStepFragment
          ) {
         // The FragmentManager and Context go to AbstractFragmentStepAdapter, which hosts the
         // returned fragments.
         super(fm,context);
        this.subscriberStepFragment = subscriberStepFragment;
        this.trucksStepFragment = trucksAndPackagesStepFragment;
        this.companyStepFragment = companyStepFragment;
        this.userStepFragment = userStepFragment;
        this.finishStepFragment=finishStepFragment;
    this.legalDocumentsStepFragment = othersDocumentsStepFragment;
    this.BankDocumentsStepFragment = bankDocumentsStepFragment;
    }

    /**
     * Step order: position 0 is trucks and packages, 1 is company, 2 is bank documents, and 3 is
     * the OtherDocumentsStepFragment kept in legalDocumentsStepFragment.
     */
    @Override
    public Step createStep(int position) {
        switch (position) {
            case 0:
                return trucksStepFragment;
            case 1:
                return companyStepFragment;
            case 2:
                return BankDocumentsStepFragment;
            case 3:
                return legalDocumentsStepFragment;
            // Any position outside 0 to 3, including a negative one, throws
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException("No such more subscribe steps");
        }
    }

    /**
     * Returns the base class's view model unchanged; this adapter sets no step titles of its own.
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
