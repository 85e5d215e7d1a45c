package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the AddManualOffer screen over the application graph; DaggerAddManualOfferComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = AddManualOfferModule.class)
public interface AddManualOfferComponent {

  void inject(AddManualOfferFragment addManualOfferFragment);
}
