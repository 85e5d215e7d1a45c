/*
 * Declares a javax.inject scope annotation that is retained at runtime and listed in Javadoc.
 */
package com.fenlero.lms.subscribe;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerSubscribe {}
