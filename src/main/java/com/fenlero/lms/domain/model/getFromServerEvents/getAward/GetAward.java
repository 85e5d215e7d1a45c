/*
 * Holds one driver id, typed as a String rather than Integer.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAward;

import lombok.Data;

@Data
public class GetAward {

    private String driverId;
}
