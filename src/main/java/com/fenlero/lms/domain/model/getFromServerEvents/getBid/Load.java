/*
 * Minimal load reference holding only its id, with Lombok @Data accessors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getBid;

import lombok.Data;

@Data
public class Load  {

    private Integer id;

}
