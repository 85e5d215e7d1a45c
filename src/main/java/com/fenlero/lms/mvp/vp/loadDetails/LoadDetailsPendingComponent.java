package com.fenlero.lms.mvp.vp.loadDetails;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Pending load details graph over the application graph; DaggerLoadDetailsPendingComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = LoadDetailsPendingModule.class)
public interface LoadDetailsPendingComponent {

  void inject(LoadDetailsPendingFragment loadDetailsPendingFragment);
}
