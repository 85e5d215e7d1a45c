/*
 * Id and value pair with Lombok accessors and equality.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.Data;

@Data
public class Equipment {

    private Integer id;
    private String value;
}
