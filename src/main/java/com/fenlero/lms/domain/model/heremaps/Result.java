/*
 * Wraps one Location; View keeps these in its result list.
 */
package com.fenlero.lms.domain.model.heremaps;

import lombok.Data;

@Data
public class Result {

    private Location location;
}
