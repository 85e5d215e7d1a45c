package com.fenlero.lms.mvp.vp.resetPassword;

import dagger.Component;

/**
 * Graph of the ResetPassword screen; DaggerResetPasswordComponent implements it.
 */
@PerResetPassword
@Component(modules = ResetPasswordModule.class)
public interface ResetPasswordComponent {

  void inject(ResetPasswordActivity resetPasswordActivity);
}
