package com.fenlero.lms.mvp.vp.chat.chat;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope that limits object lifetime to the chat activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerChat {
}
