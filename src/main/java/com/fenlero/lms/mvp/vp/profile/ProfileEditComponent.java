package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * ProfileEdit graph over the application graph; DaggerProfileEditComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = ProfileEditModule.class)
public interface ProfileEditComponent {

  void inject(ProfileEditFragment profileEditFragment);
}
