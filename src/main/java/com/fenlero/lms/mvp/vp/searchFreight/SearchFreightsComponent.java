package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the SearchFreight screen over the application graph; DaggerSearchFreightsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = SearchFreightsModule.class)
public interface SearchFreightsComponent {

  void inject(SearchFreightFragment fragment);
}
