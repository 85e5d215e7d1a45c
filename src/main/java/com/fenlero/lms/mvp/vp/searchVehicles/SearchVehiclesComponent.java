package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the SearchVehicles screen over the application graph; DaggerSearchVehiclesComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = SearchVehiclesModule.class)
public interface SearchVehiclesComponent {

  void inject(SearchVehiclesFragment fragment);
}
