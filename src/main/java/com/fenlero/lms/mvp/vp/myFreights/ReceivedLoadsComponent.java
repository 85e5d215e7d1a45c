package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Received loads graph over the application graph; DaggerReceivedLoadsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = ReceivedLoadsModule.class)
public interface ReceivedLoadsComponent {

  void inject(ReceivedLoadsFragment view);
}
