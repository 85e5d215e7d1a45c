package com.fenlero.lms.mvp.vp.forgotPassword;

import dagger.Component;

/**
 * Graph of the ForgotPassword screen; DaggerForgotPasswordComponent implements it.
 */
@PerForgetPassword
@Component(modules = ForgotPasswordModule.class)
public interface ForgotPasswordComponent {

  void inject(ForgotPasswordActivity activity);
}
