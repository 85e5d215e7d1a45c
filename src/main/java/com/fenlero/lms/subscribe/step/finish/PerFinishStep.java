/*
 * Runtime-retained injection scope; bindings marked with it share one instance per scoped
 * component.
 */
package com.fenlero.lms.subscribe.step.finish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFinishStep {

}
