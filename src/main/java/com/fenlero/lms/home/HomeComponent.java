package com.fenlero.lms.home;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Home graph over the application graph; DaggerHomeComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = HomeModule.class)
public interface HomeComponent {

  void inject(HomeActivity homeActivity);
}
