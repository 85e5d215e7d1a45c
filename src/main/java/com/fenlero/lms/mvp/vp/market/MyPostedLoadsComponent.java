package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * MyPostedLoads graph over the application graph; DaggerMyPostedLoadsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = MyPostedLoadsModule.class)
public interface MyPostedLoadsComponent {

  void inject(MyPostedLoadsFragment fragment);
}
