package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * PlaceBidding graph over the application graph; DaggerPlaceBiddingComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = PlaceBiddingModule.class)
public interface PlaceBiddingComponent {

  void inject(PlaceBiddingFragment fragment);
}
