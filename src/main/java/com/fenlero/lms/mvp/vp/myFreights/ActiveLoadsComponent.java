package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Active loads graph over the application graph; DaggerActiveLoadsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = ActiveLoadsModule.class)
public interface ActiveLoadsComponent {

  void inject(ActiveLoadsFragment fragment);
}
