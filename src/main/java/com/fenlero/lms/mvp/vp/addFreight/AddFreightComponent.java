package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Add freight graph over the application graph; DaggerAddFreightComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AddFreightModule.class)
public interface AddFreightComponent {

  void inject(AddFreightFragment fragment);
}
