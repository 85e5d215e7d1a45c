package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Edit load order graph over the application graph; DaggerEditLoadOrderComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditLoadOrderModule.class)
public interface EditLoadOrderComponent {

  void inject(EditLoadOrderFragment editLoadOrderFragment);
}
