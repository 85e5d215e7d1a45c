package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the MyVehicles screen over the application graph; DaggerMyVehiclesComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = MyVehiclesModule.class)
public interface MyVehiclesComponent {

  void inject(MyVehiclesFragment myVehiclesFragment);
}
