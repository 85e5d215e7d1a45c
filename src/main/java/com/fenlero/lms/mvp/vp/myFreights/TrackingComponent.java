package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Tracking graph over the application graph; DaggerTrackingComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = TrackingModule.class)
public interface TrackingComponent {

  void inject(TrackingFragment view);
}
