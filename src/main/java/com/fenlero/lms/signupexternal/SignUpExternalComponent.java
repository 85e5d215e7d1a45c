package com.fenlero.lms.signupexternal;

import dagger.Component;

/**
 * Graph of the SignUpExternal screen; DaggerSignUpExternalComponent implements it.
 */
@PerSignUpExternal
@Component(modules = SignUpExternalModule.class)
public interface SignUpExternalComponent {

  void inject(SignUpExternalActivity activity);
}
