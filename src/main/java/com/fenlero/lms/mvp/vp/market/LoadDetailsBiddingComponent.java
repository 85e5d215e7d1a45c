package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * LoadDetailsBidding graph over the application graph; DaggerLoadDetailsBiddingComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = LoadDetailsBiddingModule.class)
public interface LoadDetailsBiddingComponent {

  void inject(LoadDetailsBiddingFragment fragment);
}
