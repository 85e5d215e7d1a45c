package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * AvailableLoads graph over the application graph; DaggerAvailableLoadsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AvailableLoadsModule.class)
public interface AvailableLoadsComponent {

  void inject(AvailableLoadsFragment marketFragment);
}
