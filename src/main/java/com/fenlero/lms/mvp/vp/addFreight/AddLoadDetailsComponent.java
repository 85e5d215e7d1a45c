package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Add load details graph over the application graph; DaggerAddLoadDetailsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AddLoadDetailsModule.class)
public interface AddLoadDetailsComponent {

  void inject(AddLoadDetailsFragment fragment);
}
