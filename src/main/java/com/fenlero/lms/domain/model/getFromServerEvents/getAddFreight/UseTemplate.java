/*
 * Named Boolean flag; Lombok adds accessors and only an all-arguments constructor.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class UseTemplate {
    private String name;
    private Boolean value;
}
