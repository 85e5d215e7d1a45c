package com.fenlero.lms.login;

import dagger.Component;

/**
 * Graph of the Login screen; DaggerLoginComponent implements it.
 */
@PerLogin
@Component(modules = LoginModule.class)
public interface LoginComponent {

  void inject(LoginActivity loginActivityParam);
}
