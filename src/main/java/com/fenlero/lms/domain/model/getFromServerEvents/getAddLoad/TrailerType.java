/*
 * Lombok data holder that carries only a trailer type's integer id.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad;

import lombok.Data;

@Data
public class TrailerType {

    private Integer id;
}
