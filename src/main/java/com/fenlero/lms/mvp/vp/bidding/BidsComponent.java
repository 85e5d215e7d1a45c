package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Bids graph over the application graph; DaggerBidsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = BidsModule.class)
public interface BidsComponent {

  void inject(BidsFragment bidsFragment);
}
