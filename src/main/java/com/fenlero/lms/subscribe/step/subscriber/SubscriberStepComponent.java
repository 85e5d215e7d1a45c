package com.fenlero.lms.subscribe.step.subscriber;

import dagger.Subcomponent;

/**
 * Sign-up step graph listed as a subcomponent of SubscribeModule, so its module sees the shared
 * Account and lookups bindings.
 */
@PerSubscriberStep
@Subcomponent(modules = SubscriberStepModule.class)
public interface SubscriberStepComponent {
}
