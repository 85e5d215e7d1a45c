package com.fenlero.lms.signupexternal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Sign-Up External Activity Annotation for Bounding Objects To the lifetime of Activity.
 */
@Scope
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerSignUpExternal {
}
