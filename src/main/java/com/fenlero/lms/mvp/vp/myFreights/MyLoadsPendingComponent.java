package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Pending loads graph over the application graph; DaggerMyLoadsPendingComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = MyLoadsPendingModule.class)
public interface MyLoadsPendingComponent {

  void inject(MyLoadsPendingFragment fragment);
}
