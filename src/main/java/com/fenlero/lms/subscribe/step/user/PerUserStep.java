/*
 * Dagger scope annotation, retained at runtime, for bindings of the user step.
 */
package com.fenlero.lms.subscribe.step.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerUserStep {
}
