package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * CarrierDetails graph over the application graph; DaggerCarrierDetailsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = CarrierDetailsModule.class)
public interface CarrierDetailsComponent {

  void inject(CarrierDetailsFragment carrierDetailsFragment);
}
