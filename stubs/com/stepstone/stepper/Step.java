// Stand-in for material-stepper (not served here): a page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** Null when the page may be left forward, else the reason it may not. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
