/*
 * Empty class declaring no fields or methods, so it holds nothing.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

public class GetSearchMyLoad {
}
