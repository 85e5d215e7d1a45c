package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * BidsDetailsReceived graph over the application graph; DaggerBidsDetailsReceivedComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = BidsDetailsReceivedModule.class)
public interface BidsDetailsReceivedComponent {

  void inject(BidsDetailsReceivedFragment loadsFragment);
}
