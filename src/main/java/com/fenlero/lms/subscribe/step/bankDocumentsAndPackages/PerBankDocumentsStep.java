/*
 * Scope annotation kept at runtime; bindings carrying it share one instance within a component
 * that uses it.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerBankDocumentsStep {
}
