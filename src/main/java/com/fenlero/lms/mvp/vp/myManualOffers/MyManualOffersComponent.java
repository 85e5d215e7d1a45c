package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the MyManualOffers screen over the application graph; DaggerMyManualOffersComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = MyManualOffersModule.class)
public interface MyManualOffersComponent {

  void inject(MyManualOffersFragment fragment);
}
