package com.fenlero.lms.mvp.vp.splash;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the Splash screen over the application graph; DaggerSplashComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = SplashModule.class)
public interface SplashComponent {

  void inject(SplashActivity target);
}
