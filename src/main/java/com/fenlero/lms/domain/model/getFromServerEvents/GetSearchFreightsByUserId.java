/*
 * Holds one user id, null until set, with Lombok accessors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetSearchFreightsByUserId {

    private Integer userId;
}
