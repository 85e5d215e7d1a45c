package com.cynevex.support.android.device.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @see android.app.Service lifetime.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
