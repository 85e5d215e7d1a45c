package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Edit freight graph over the application graph; DaggerEditFreightComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditFreightModule.class)
public interface EditFreightComponent {

  void inject(EditFreightFragment freightFragment);
}
