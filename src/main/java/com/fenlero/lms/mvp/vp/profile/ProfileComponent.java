package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Profile graph over the application graph; DaggerProfileComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {

  void inject(ProfileFragment profileFragment);
}
