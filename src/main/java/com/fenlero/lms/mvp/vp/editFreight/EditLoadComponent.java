package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Edit load graph over the application graph; DaggerEditLoadComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditLoadModule.class)
public interface EditLoadComponent {

  void inject(EditLoadFragment fragment);
}
