/*
 * Wraps only an id; Review holds one of these.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getRating;

import lombok.Data;

@Data
public class Rating {

    private Integer id;
}
