/*
 * Declares a runtime-retained javax.inject scope annotation that components and bindings may
 * carry.
 */
package com.fenlero.lms.login;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerLogin {
}
