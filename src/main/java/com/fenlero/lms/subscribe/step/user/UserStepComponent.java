package com.fenlero.lms.subscribe.step.user;

import dagger.Subcomponent;

/**
 * Sign-up step graph listed as a subcomponent of SubscribeModule, so its module sees the shared
 * Account and lookups bindings.
 */
@PerUserStep
@Subcomponent(modules = UserStepModule.class)
public interface UserStepComponent {
}
