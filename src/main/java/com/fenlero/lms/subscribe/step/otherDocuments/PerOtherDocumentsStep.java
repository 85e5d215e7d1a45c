/*
 * Runtime-retained Dagger scope: bindings marked with it are kept as one instance within a
 * component bearing the same scope.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerOtherDocumentsStep {
}
