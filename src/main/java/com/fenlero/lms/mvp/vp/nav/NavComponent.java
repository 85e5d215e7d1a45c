package com.fenlero.lms.mvp.vp.nav;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the nav screen: NavModule on top of the application component.
 */
@Component(dependencies = LmsComponent.class, modules = NavModule.class)
public interface NavComponent {

    void inject(NavFragment fragment);
}
