/*
 * Scope annotation kept at runtime; bindings marked with it get one instance per component that
 * uses it.
 */
package com.fenlero.lms.mvp.vp.forgotPassword;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerForgetPassword {

}
