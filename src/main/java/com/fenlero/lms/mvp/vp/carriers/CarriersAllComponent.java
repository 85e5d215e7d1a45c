package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * CarriersAll graph over the application graph; DaggerCarriersAllComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = CarriersAllModule.class)
public interface CarriersAllComponent {

  void inject(CarriersAllFragment carriersAllFragment);
}
