/*
 * Runtime-retained injection scope annotation; objects bound with it share one instance within
 * that scope.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerTrucksAndPackagesStep {
}
