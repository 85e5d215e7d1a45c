package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Add load route graph over the application graph; DaggerAddLoadRouteComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AddLoadRouteModule.class)
public interface AddLoadRouteComponent {

  void inject(AddLoadRouteFragment addLoadRouteFragment);
}
