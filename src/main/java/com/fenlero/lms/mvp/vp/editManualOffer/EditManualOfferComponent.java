package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the EditManualOffer screen over the application graph; DaggerEditManualOfferComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = EditManualOfferModule.class)
public interface EditManualOfferComponent {

  void inject(EditManualOfferFragment fragment);
}
