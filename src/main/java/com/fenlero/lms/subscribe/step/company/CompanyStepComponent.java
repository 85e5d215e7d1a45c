package com.fenlero.lms.subscribe.step.company;

import dagger.Subcomponent;

/**
 * Sign-up step graph listed as a subcomponent of SubscribeModule, so its module sees the shared
 * Account and lookups bindings.
 */
@PerCompanyStep
@Subcomponent(modules = CompanyStepModule.class)
public interface CompanyStepComponent {
}
