/*
 * Username with an own price held as a String, not a number.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAssign;

import lombok.Data;

@Data
public class GetResendExternal {

    private String username;
    private String ownPrice;
}
