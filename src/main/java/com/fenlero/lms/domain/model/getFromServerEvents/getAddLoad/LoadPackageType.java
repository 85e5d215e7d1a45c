/*
 * Lombok @Data holder for a package type's id, value, order and description.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.Data;

@Data
public class LoadPackageType {
    private Integer id;
    private String value;
    private Integer order;
    private String description;
}
