package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * BidsDetails graph over the application graph; DaggerBidsDetailsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = BidsDetailsModule.class)
public interface BidsDetailsComponent {

  void inject(BidsDetailsFragment bidDetailsFragment);
}
