package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the EditVehicle screen over the application graph; DaggerEditVehicleComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditVehicleModule.class)
public interface EditVehicleComponent {

  void inject(EditVehicleFragment fragment);
}
