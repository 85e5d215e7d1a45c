package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * AvailableLoadsMap graph over the application graph; DaggerAvailableLoadsMapComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AvailableLoadsMapModule.class)
public interface AvailableLoadsMapComponent {

  void inject(AvailableLoadsMapFragment marketFragment);
}
