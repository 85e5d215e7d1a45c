// Stand-in for material-stepper (not served here): how a step's tab is shown (nothing beyond the default here).
package com.stepstone.stepper.viewmodel;

public class StepViewModel {
}
