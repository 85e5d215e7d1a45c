package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * TruckEdit graph over the application graph; DaggerTruckEditComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = TruckEditModule.class)
public interface TruckEditComponent {

  void inject(TruckEditFragment truckEditFragment);
}
