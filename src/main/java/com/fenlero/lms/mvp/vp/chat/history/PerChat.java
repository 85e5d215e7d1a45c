/*
 * Dagger scope annotation: bindings marked with it share one instance per component carrying the
 * same scope.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerChat {

}
