package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * EditBid graph over the application graph; DaggerEditBidComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditBidModule.class)
public interface EditBidComponent {

  void inject(EditBidFragment editBidFragment);
}
