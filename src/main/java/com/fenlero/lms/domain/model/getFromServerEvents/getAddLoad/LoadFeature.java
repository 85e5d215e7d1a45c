/*
 * Lombok @Data holder for a load feature's id, value and description.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.Data;

@Data
public class LoadFeature {
    private Integer id;
    private String value;
    private String description;
}
