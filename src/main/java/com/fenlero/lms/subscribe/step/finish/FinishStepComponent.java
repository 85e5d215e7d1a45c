package com.fenlero.lms.subscribe.step.finish;

import dagger.Subcomponent;

/**
 * Sign-up step graph listed as a subcomponent of SubscribeModule, so its module sees the shared
 * Account and lookups bindings.
 */
@PerFinishStep
@Subcomponent(modules = FinishStepModule.class)
public interface FinishStepComponent {
}
