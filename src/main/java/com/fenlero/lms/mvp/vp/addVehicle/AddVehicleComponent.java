package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the AddVehicle screen over the application graph; DaggerAddVehicleComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AddVehicleModule.class)
public interface AddVehicleComponent {

  void inject(AddVehicleFragment addVehicleFragment);
}
