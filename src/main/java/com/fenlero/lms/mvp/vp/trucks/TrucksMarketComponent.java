package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * TrucksMarket graph over the application graph; DaggerTrucksMarketComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = TrucksMarketModule.class)
public interface TrucksMarketComponent {

  void inject(TrucksMarketFragment trucksMarketFragment);
}
