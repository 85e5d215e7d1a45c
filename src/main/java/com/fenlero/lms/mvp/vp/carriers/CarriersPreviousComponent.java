package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * CarriersPrevious graph over the application graph; DaggerCarriersPreviousComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = CarriersPreviousModule.class)
public interface CarriersPreviousComponent {

  void inject(CarriersPreviousFragment carriersPreviousFragment);
}
